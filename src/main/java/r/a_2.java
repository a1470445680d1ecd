package r;

public interface a_2 {
}
