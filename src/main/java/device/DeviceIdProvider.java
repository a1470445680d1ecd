package device;

public final class DeviceIdProvider {
}
