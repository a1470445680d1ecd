package assets;

import android.content.Context;

public final class AssetLoaderImpl implements AssetLoader {
    public final Context context;

    public AssetLoaderImpl(Context context) {
        this.context = context;
    }
}
