package app.net.convert;

import com.google.android.material.datepicker.d_2;

import kinds.value.DescriptorSource;

import values.ValueSink;

/**
 * Two-way conversion for the type reported by getTypeToken.
 */
public interface ValueConverter {
  void writeTo(ValueSink sink, Object value);
  Object convert(d_2 request);
  DescriptorSource getTypeToken();
}
