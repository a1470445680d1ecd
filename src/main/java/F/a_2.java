package F;

public interface a_2 {
}
