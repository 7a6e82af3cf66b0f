package unnamed;

/** The conversations' exporter (ConversationTreeAdapter). */
public interface ExportFormatter extends Exporter {
}
