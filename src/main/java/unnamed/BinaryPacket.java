/*
 * Base for packets that carry a type byte, a version byte and a payload; subclasses supply
 * execute().
 */
package unnamed;

public abstract class BinaryPacket
{
    public static final byte TYPE_REQUEST = 1;
    public static final byte TYPE_RESPONSE = 2;

    public byte type;
    public byte version;
    public byte[] payload;

    public abstract void execute() throws Exception;
}
