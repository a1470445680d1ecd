package a3;

public interface a_2 {
}
