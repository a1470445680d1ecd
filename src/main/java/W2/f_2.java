package W2;

public interface f_2 {
}
