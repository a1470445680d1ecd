package app.permissions;

public final class DeviceInfo {
}
