/*
 * ObjectEncoder that casts its raw context to ObjectEncoderContext and passes the value and
 * context to a static encoder chosen by the type code. Code 0 uses JsonDataEncoderBuilder.b, and
 * any other code uses ProtobufEncoder.Builder.a.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class ObjectEncoderAdapter implements ObjectEncoder {
    public final int type;

    public ObjectEncoderAdapter(int type) {
        this.type = type;
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object rawContext) {
        int type = this.type;
        // The cast runs before the switch, so a context of any other type throws
        // ClassCastException whatever the code.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) rawContext;
        switch (type) {
            case 0:
                JsonDataEncoderBuilder.b(value, objectEncoderContext);
                break;
            default:
                ProtobufEncoder.Builder.a(value, objectEncoderContext);
                break;
        }
    }
}
