// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: PacketByteBuf (a plain growable buffer, read from the start).
package net.minecraft;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.UUID;

public class class_2540 {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(written);
    private DataInputStream in;

    public class_2540 writeBoolean(boolean value) {
        try {
            out.writeBoolean(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public class_2540 method_10797(UUID uuid) {
        try {
            out.writeLong(uuid.getMostSignificantBits());
            out.writeLong(uuid.getLeastSignificantBits());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    private DataInputStream in() {
        // Bytes are fixed at the first read, so later writes are never read here, unlike
        // Minecraft, whose buffer reads them.
        if (in == null) in = new DataInputStream(new ByteArrayInputStream(written.toByteArray()));
        return in;
    }

    public boolean readBoolean() {
        try {
            return in().readBoolean();
        } catch (IOException e) {
            throw new IndexOutOfBoundsException("Nothing left to read");
        }
    }

    public UUID method_10790() {
        try {
            return new UUID(in().readLong(), in().readLong());
        } catch (IOException e) {
            throw new IndexOutOfBoundsException("Nothing left to read");
        }
    }

    /** A copy with everything written so far, to be read from the start. */
    public class_2540 copy() {
        class_2540 copy = new class_2540();
        // Copies bytes already read too, unlike Netty's copy.
        copy.written.writeBytes(written.toByteArray());
        return copy;
    }
}
