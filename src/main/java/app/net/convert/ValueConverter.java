/*
 * A contract for one type: it writes a value to a kotlinx serialization Encoder, reads a value
 * back from a Decoder, and exposes that type's descriptor source.
 */
package app.net.convert;

import kotlinx.serialization.encoding.Decoder;

import kinds.value.DescriptorSource;

import kotlinx.serialization.encoding.Encoder;

public interface ValueConverter {
  void writeTo(Encoder sink, Object value);
  Object convert(Decoder request);
  DescriptorSource getTypeToken();
}
