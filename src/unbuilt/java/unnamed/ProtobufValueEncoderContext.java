/*
 * Writes one value at a time into a field through protoEncoder. setFieldContext picks the field
 * descriptor and inline flag and clears the used flag. Each add overload then claims that slot and
 * passes the value, the current field and the flag to the encoder. A second add without a new
 * setFieldContext throws EncodingException.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

/** A {@link DataWriter} implementation using proto objects. */
public class ProtobufValueEncoderContext implements DataWriter {

  /**
   * Set by each add and cleared only by setFieldContext, so the rule allows at most one value per
   * field context.
   */
  public boolean valueUsed = false;

  public FieldDescriptor fieldDescriptor;
  public boolean inline = false;
  public final com.google.firebase.encoders.proto.b protoEncoder;

  public ProtobufValueEncoderContext(com.google.firebase.encoders.proto.b protoEncoder) {
    this.protoEncoder = protoEncoder;
  }

  /**
   * The flag is set before the encoder is called. If the encoder throws IOException, a retried add
   * still fails until setFieldContext runs again.
   */
  private void checkNotUsed() {
    if (valueUsed) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    valueUsed = true;
  }

  public void setFieldContext(FieldDescriptor fieldDescriptor, boolean inline) {
    this.valueUsed = false;
    this.fieldDescriptor = fieldDescriptor;
    this.inline = inline;
  }

  @Override
  public DataWriter add(String value) throws IOException {
    checkNotUsed();
    protoEncoder.d(fieldDescriptor, value, inline);
    return this;
  }

  @Override
  public DataWriter add(float value) throws IOException {
    checkNotUsed();
    protoEncoder.c(fieldDescriptor, value, inline);
    return this;
  }

  @Override
  public DataWriter add(double value) throws IOException {
    checkNotUsed();
    protoEncoder.b(fieldDescriptor, value, inline);
    return this;
  }

  @Override
  public DataWriter add(int value) throws IOException {
    checkNotUsed();
    protoEncoder.e(fieldDescriptor, value, inline);
    return this;
  }

  @Override
  public DataWriter add(long value) throws IOException {
    checkNotUsed();
    protoEncoder.f(fieldDescriptor, value, inline);
    return this;
  }

  @Override
  public DataWriter add(boolean value) throws IOException {
    checkNotUsed();
    protoEncoder.g(fieldDescriptor, value, inline);
    return this;
  }

  @Override
  public DataWriter add(byte[] value) throws IOException {
    checkNotUsed();
    protoEncoder.d(fieldDescriptor, value, inline);
    return this;
  }
}
