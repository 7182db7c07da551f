/*
 * A protobuf nano message that holds one repeated bytes field, number 1, in entries.
 * computeSerializedSize, writeTo and mergeFrom each rely on that field's tag 10 (field 1,
 * length-delimited), so the three must change together.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.InternalNano;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

public final class PermissionsMessage extends MessageNano {

    /**
     * Zero-length array created once, on first request. The volatile field and the second null
     * check under the library lock make this a double-checked lazy init.
     */
    public static volatile PermissionsMessage[] _emptyArray;

    public static PermissionsMessage[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PermissionsMessage[0];
                }
            }
        }
        return _emptyArray;
    }

    public byte[][] entries;

    public PermissionsMessage() {
        clear();
    }

    public final PermissionsMessage clear() {
        entries = WireFormatNano.EMPTY_BYTES_ARRAY;
        // -1 marks the cached size as not yet computed.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (entries != null && entries.length > 0) {
            int dataSize = 0;
            int dataCount = 0;
            for (int i = 0; i < entries.length; i++) {
                byte[] element = entries[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                }
            }
            size += dataSize;
            // Adds one tag byte per non-null element, because tag 10 fits in one varint byte. For
            // example, two 3-byte entries give 2 × (1 length + 3) + 2 = 10.
            size += dataCount;
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                byte[] element = entries[i];
                if (element != null) {
                    output.writeBytes(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public PermissionsMessage mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // A tag of 0 means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                // field 1, length-delimited bytes
                case 10:
                    // Counts the tag-10 fields that follow back to back, including the current
                    // one, so all of them share one array allocation.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    byte[][] destination = this.entries;
                    int destinationSize = 0;
                    if (destination != null) {
                        destinationSize = destination.length;
                    }
                    // Appends incoming values after the existing entries instead of replacing
                    // them.
                    int mergedSize = destinationSize + arrayLength;
                    byte[][] newArray = new byte[mergedSize][];
                    if (destinationSize != 0) {
                        System.arraycopy(destination, 0, newArray, 0, destinationSize);
                    }
                    // Each value except the last is followed by a readTag that consumes the next
                    // repeated tag. The last value is read without one, which leaves the following
                    // tag for the outer loop. For example, 2 existing plus 3 incoming entries give
                    // size 5: indices 2 and 3 are read here and index 4 below.
                    while (destinationSize < newArray.length - 1) {
                        newArray[destinationSize] = input.readBytes();
                        input.readTag();
                        destinationSize++;
                    }
                    newArray[destinationSize] = input.readBytes();
                    this.entries = newArray;
                    break;
            }
        }
    }

    public static PermissionsMessage parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new PermissionsMessage(), data);
    }

    public static PermissionsMessage parseFromStream(CodedInputByteBufferNano input) {
        return new PermissionsMessage().mergeFrom(input);
    }
}
