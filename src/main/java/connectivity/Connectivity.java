package connectivity;

public interface Connectivity {
}
