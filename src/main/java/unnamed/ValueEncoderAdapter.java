/*
 * ValueEncoder that forwards to a JsonDataEncoderBuilder static method chosen by the type code.
 * Code 0 casts the value to String and calls c, and any other code casts it to Boolean and calls
 * a. Both branches cast the context to ValueEncoderContext, and any IOException from the encoder
 * passes through to the caller.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class ValueEncoderAdapter implements ValueEncoder {
    public final int type;

    public ValueEncoderAdapter(int type) {
        this.type = type;
    }

    @Override // com.google.firebase.encoders.ValueEncoder
    public final void encode(Object value, Object context) throws IOException {
        switch (this.type) {
            case 0:
                JsonDataEncoderBuilder.c((String) value, (ValueEncoderContext) context);
                break;
            default:
                JsonDataEncoderBuilder.a((Boolean) value, (ValueEncoderContext) context);
                break;
        }
    }
}
