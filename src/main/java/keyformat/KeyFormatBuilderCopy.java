package keyformat;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

/**
 * Same builder shape over a message instance. b exposes the live instance being built, and clone
 * uses the superclass copy.
 */
public final class KeyFormatBuilderCopy extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

   public final GeneratedMessageLite b() {
      return this.instance;
   }

   @Override
   public final GeneratedMessageLite.Builder clone() {
      return super.clone();
   }

   /**
    * The message class passed in decides which message this builder produces.
    */
   public KeyFormatBuilderCopy(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
