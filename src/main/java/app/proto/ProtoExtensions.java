package app.proto;

import E5.AbstractMessage;
import E5.GeneratedExtension;
import E5.ProtoType;

import java.util.List;

import y5.EnumOptions;
import y5.ExtensionRange;
import y5.FieldOptions;
import y5.FileOptions;
import y5.MessageOptions;
import y5.MethodOptions;
import y5.OneofOptions;
import y5.ServiceOptions;

/**
 * Extensions on the descriptor option types. Field numbers need only be unique within each
 * extended type, so 100 and 101 repeat across types. ServiceOptions uses 101 to 104, and
 * OneofOptions uses 101 and 102.
 */
public abstract class ProtoExtensions {
    public static final GeneratedExtension<MessageOptions, ExtensionMessage> mainMessage;
    public static final GeneratedExtension<MethodOptions, ExtensionMessage> ownerExtension;
    public static final GeneratedExtension<MethodOptions, Integer> versionNumber;
    public static final GeneratedExtension<FieldOptions, ExtensionEnum> labelMessage;
    public static final GeneratedExtension<FieldOptions, Integer> versionCode;
    public static final GeneratedExtension<FileOptions, List<EnumOptions>> sourceFileExtension;
    public static final GeneratedExtension<FileOptions, Boolean> enabledFlag;
    public static final GeneratedExtension<ExtensionRange, List<EnumOptions>> sourceLabel;
    public static final GeneratedExtension<ServiceOptions, Integer> flagsValue;
    public static final GeneratedExtension<ServiceOptions, List<FieldOptions>> typedSlot;
    public static final GeneratedExtension<ServiceOptions, Integer> counterValue;
    public static final GeneratedExtension<ServiceOptions, Integer> limitValue;
    public static final GeneratedExtension<OneofOptions, Integer> indexValue;
    public static final GeneratedExtension<OneofOptions, List<FieldOptions>> targetSlot;

    static {
        ExtensionMessage extensionMessage = ExtensionMessage.DEFAULT_INSTANCE;
        // A message extension passes its default instance twice: once as the default value and
        // once as the prototype used to parse it.
        mainMessage = AbstractMessage.newExtension(MessageOptions.DEFAULT_INSTANCE, extensionMessage, extensionMessage, 100, ProtoType.MESSAGE, ExtensionMessage.class);
        ownerExtension = AbstractMessage.newExtension(MethodOptions.DEFAULT_INSTANCE, extensionMessage, extensionMessage, 100, ProtoType.MESSAGE, ExtensionMessage.class);
        // Scalar extensions default to 0 or false and have no message prototype, hence the null.
        versionNumber = AbstractMessage.newExtension(MethodOptions.DEFAULT_INSTANCE, 0, null, 101, ProtoType.INT32, Integer.class);
        ExtensionEnum extensionEnum = ExtensionEnum.DEFAULT_INSTANCE;
        labelMessage = AbstractMessage.newExtension(FieldOptions.DEFAULT_INSTANCE, extensionEnum, extensionEnum, 100, ProtoType.MESSAGE, ExtensionEnum.class);
        versionCode = AbstractMessage.newExtension(FieldOptions.DEFAULT_INSTANCE, 0, null, 101, ProtoType.INT32, Integer.class);
        EnumOptions enumOptions = EnumOptions.DEFAULT_INSTANCE;
        // A repeated extension takes only the element prototype; when unset its value is an empty
        // list.
        sourceFileExtension = AbstractMessage.newRepeatedExtension(FileOptions.DEFAULT_INSTANCE, enumOptions, 100, ProtoType.MESSAGE, EnumOptions.class);
        enabledFlag = AbstractMessage.newExtension(FileOptions.DEFAULT_INSTANCE, Boolean.FALSE, null, 101, ProtoType.BOOL, Boolean.class);
        sourceLabel = AbstractMessage.newRepeatedExtension(ExtensionRange.DEFAULT_INSTANCE, enumOptions, 100, ProtoType.MESSAGE, EnumOptions.class);
        flagsValue = AbstractMessage.newExtension(ServiceOptions.DEFAULT_INSTANCE, 0, null, 101, ProtoType.INT32, Integer.class);
        // These numbers are part of the wire format. Changing one makes options already encoded
        // under it read back as unknown fields.
        typedSlot = AbstractMessage.newRepeatedExtension(ServiceOptions.DEFAULT_INSTANCE, FieldOptions.DEFAULT_INSTANCE, 102, ProtoType.MESSAGE, FieldOptions.class);
        counterValue = AbstractMessage.newExtension(ServiceOptions.DEFAULT_INSTANCE, 0, null, 103, ProtoType.INT32, Integer.class);
        limitValue = AbstractMessage.newExtension(ServiceOptions.DEFAULT_INSTANCE, 0, null, 104, ProtoType.INT32, Integer.class);
        indexValue = AbstractMessage.newExtension(OneofOptions.DEFAULT_INSTANCE, 0, null, 101, ProtoType.INT32, Integer.class);
        targetSlot = AbstractMessage.newRepeatedExtension(OneofOptions.DEFAULT_INSTANCE, FieldOptions.DEFAULT_INSTANCE, 102, ProtoType.MESSAGE, FieldOptions.class);
    }
}
