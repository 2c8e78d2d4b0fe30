/*
 * Defines a protobuf-lite message with two int fields, key size (field 2) and version (field 3). A
 * single default instance is created and registered when the class loads. The protobuf runtime
 * then calls dynamicMethod to get builders, parsers, schema info and new instances. Parsing and
 * newBuilder both start from that default instance, and KeyFormatBuilder wraps the instance being
 * built.
 */
package keyformat;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class KeyFormat extends GeneratedMessageLite {

   public static final int KEY_SIZE_FIELD_NUMBER = 2;
   public static final int VERSION_FIELD_NUMBER = 3;
   
   private static final KeyFormat DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   private int keySize_;
   private int version_;

   static {
      KeyFormat defaultInstance = new KeyFormat();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(KeyFormat.class, defaultInstance);
   }

   /**
    * Writes the field on the given message directly, with no builder step and no range check.
    */
   public static void setKeySize(KeyFormat keyFormat, int keySize) {
      keyFormat.keySize_ = keySize;
   }

   public static KeyFormatBuilder newBuilder() {
      return (KeyFormatBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   /**
    * Parses with the registered schema. Malformed bytes raise InvalidProtocolBufferException.
    */
   public static KeyFormat parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (KeyFormat)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Dispatches on the ordinal of the requested message operation.
      switch(method.ordinal()) {
         // Ordinal 0 asks for the memoized initialized flag. Returning 1 marks every message as
         // initialized, since no field is required.
         case 0:
            return (byte)1;
         // Ordinal 1 would store that flag, and there is nothing to store.
         case 1:
            return null;
         case 2:
            // The names must match the backing fields exactly and follow the field order, or
            // parsing and serialization fail.
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
         case 3:
            return new KeyFormat();
         case 4:
            return new KeyFormatBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking on the volatile PARSER field builds a single shared parser,
            // even when threads race on first use.
            Parser simpleName = PARSER;
            if(simpleName == null) {
               Parser simpleName2;
               synchronized(KeyFormat.class) {
                  simpleName2 = PARSER;
                  if(simpleName2 == null) {
                     simpleName2 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = simpleName2;
                  }
               }
               return simpleName2;
            }
            return simpleName;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public final int getKeySize() {
      return this.keySize_;
   }
}
