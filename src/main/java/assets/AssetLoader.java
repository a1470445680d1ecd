package assets;

public interface AssetLoader {
}
