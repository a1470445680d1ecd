package json;

public final class JsonSourceImpl {
    public final JsonSource source;

    public JsonSourceImpl(JsonSource source) {
        this.source = source;
    }
}
