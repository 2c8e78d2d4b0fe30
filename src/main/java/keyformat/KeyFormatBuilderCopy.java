package keyformat;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class KeyFormatBuilderCopy extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

   @Override
   public final GeneratedMessageLite b() {
      return this.p;
   }

   @Override
   public final Object clone() {
      return e_4();
   }

   public KeyFormatBuilderCopy(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
