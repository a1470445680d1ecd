package hardware;

import android.content.Context;
import text.TextRepository;

public final class DeviceInfo implements TextRepository {
    public final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }
}
