/*
 * Pairs a message schema with an info string and an object array, and decodes a flags integer from
 * the start of the info string for getSyntax to read.
 */
package unnamed;

public final class ProtoMessageInfo {

    public final ProtoMessage schema;

    public final String info;
    public final Object[] objects;
    public final int flags;

    public ProtoMessageInfo(GeneratedProtoMessage schema, String info, Object[] objects) {
        this.schema = schema;
        this.info = info;
        this.objects = objects;

        // Parse flags
        //初始化一些标志位
        char position = info.charAt(0);
        // A char below 0xD800 is a complete value. Higher chars each carry their low 13 bits,
        // least significant first, until a char below 0xD800 ends the run. For example, 0xD801
        // then 0x0002 gives 0xD801 & 0x1FFF = 0x1801, then 0x1801 | 2 << 13 = 0x5801. An empty
        // info string throws at charAt(0).
        if (position < '\ud800') {
            this.flags = position;
        } else {
            int result = position & 0x1fff;
            int shift = 13;
            int index = 1;
            char nextPosition;
            while (true) {
                nextPosition = info.charAt(index);
                index++;
                if (nextPosition < '\ud800') {
                    break;
                }
                result |= (nextPosition & 0x1fff) << shift;
                shift += 13;
            }
            this.flags = result | nextPosition << shift;
        }
    }

    public final int getSyntax() {
        // Bit 0x1 takes precedence over bit 0x4: flags 5 gives 1, flags 4 gives 3 and flags 0
        // gives 2.
        if ((flags & 0x1) != 0) {
            return 1;
        } else if ((flags & 0x4) == 0x4) {
            return 3;
        } else {
            return 2;
        }
    }
}
