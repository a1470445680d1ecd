package app.uiautomation

/** Runs the plan of a command inside the scope of its task. */
interface CommandStore {
    suspend fun execute(taskScope: ActionHandler, plan: UiActionPlan): CommandOutcome
}
