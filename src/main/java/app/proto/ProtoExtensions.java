/*
 * Declares protocol buffer lite extensions that attach custom fields to the descriptor option
 * messages for messages, methods, fields, files, extension ranges, services and oneofs. Each
 * constant is created once in the static initializer, pairing a containing type's default instance
 * with a field number and a wire type. Unset singular scalars read as zero or false, singular
 * messages default to their own empty instance, and repeated ones read as empty lists. Parsers
 * only recognise these fields once the extensions are added to an extension registry; otherwise
 * the bytes stay as unknown fields.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

import java.util.List;

import y5.EnumOptions;
import y5.ExtensionRange;
import y5.FieldOptions;
import y5.FileOptions;
import y5.MessageOptions;
import y5.MethodOptions;
import y5.OneofOptions;
import y5.ServiceOptions;

public abstract class ProtoExtensions {
    /**
     * Field numbers must be unique within each containing type; for example, service options use
     * 101 to 104 here. A new extension needs a number not yet taken on its container.
     */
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
        // One default instance serves as both the default value and the message prototype for the
        // two message-valued extensions at field 100.
        ExtensionMessage extensionMessage = ExtensionMessage.DEFAULT_INSTANCE;
        mainMessage = GeneratedMessageLite.newExtension(MessageOptions.DEFAULT_INSTANCE, extensionMessage, extensionMessage, 100, FieldType.MESSAGE, ExtensionMessage.class);
        ownerExtension = GeneratedMessageLite.newExtension(MethodOptions.DEFAULT_INSTANCE, extensionMessage, extensionMessage, 100, FieldType.MESSAGE, ExtensionMessage.class);
        // Scalar extensions pass null as the message prototype because only message types need
        // one, and an unset value reads as 0.
        versionNumber = GeneratedMessageLite.newExtension(MethodOptions.DEFAULT_INSTANCE, 0, null, 101, FieldType.INT32, Integer.class);
        ExtensionEnum extensionEnum = ExtensionEnum.DEFAULT_INSTANCE;
        labelMessage = GeneratedMessageLite.newExtension(FieldOptions.DEFAULT_INSTANCE, extensionEnum, extensionEnum, 100, FieldType.MESSAGE, ExtensionEnum.class);
        versionCode = GeneratedMessageLite.newExtension(FieldOptions.DEFAULT_INSTANCE, 0, null, 101, FieldType.INT32, Integer.class);
        EnumOptions enumOptions = EnumOptions.DEFAULT_INSTANCE;
        // Repeated message extensions take the element's default instance as their prototype. They
        // have no default value and read as an empty list when absent.
        sourceFileExtension = GeneratedMessageLite.newRepeatedExtension(FileOptions.DEFAULT_INSTANCE, enumOptions, 100, FieldType.MESSAGE, EnumOptions.class);
        // An unset flag reads as false.
        enabledFlag = GeneratedMessageLite.newExtension(FileOptions.DEFAULT_INSTANCE, Boolean.FALSE, null, 101, FieldType.BOOL, Boolean.class);
        sourceLabel = GeneratedMessageLite.newRepeatedExtension(ExtensionRange.DEFAULT_INSTANCE, enumOptions, 100, FieldType.MESSAGE, EnumOptions.class);
        flagsValue = GeneratedMessageLite.newExtension(ServiceOptions.DEFAULT_INSTANCE, 0, null, 101, FieldType.INT32, Integer.class);
        // typedSlot and targetSlot both sit at number 102, on different containers, so the numbers
        // do not clash.
        typedSlot = GeneratedMessageLite.newRepeatedExtension(ServiceOptions.DEFAULT_INSTANCE, FieldOptions.DEFAULT_INSTANCE, 102, FieldType.MESSAGE, FieldOptions.class);
        counterValue = GeneratedMessageLite.newExtension(ServiceOptions.DEFAULT_INSTANCE, 0, null, 103, FieldType.INT32, Integer.class);
        limitValue = GeneratedMessageLite.newExtension(ServiceOptions.DEFAULT_INSTANCE, 0, null, 104, FieldType.INT32, Integer.class);
        indexValue = GeneratedMessageLite.newExtension(OneofOptions.DEFAULT_INSTANCE, 0, null, 101, FieldType.INT32, Integer.class);
        targetSlot = GeneratedMessageLite.newRepeatedExtension(OneofOptions.DEFAULT_INSTANCE, FieldOptions.DEFAULT_INSTANCE, 102, FieldType.MESSAGE, FieldOptions.class);
    }
}
