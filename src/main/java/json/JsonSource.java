package json;

public final class JsonSource {
}
