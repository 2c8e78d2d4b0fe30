package keyformat;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class KeyFormatBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

   @Override
   public final GeneratedMessageLite b() {
      return this.p;
   }

   @Override
   public final Object clone() {
      return e_4();
   }

   public KeyFormatBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
