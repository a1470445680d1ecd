package app.uiautomation;

public interface PlanStep {
}
