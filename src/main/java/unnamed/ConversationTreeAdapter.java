/*
 * A multi-role class: the kind chosen by the constructor only affects toString, while the other
 * methods serve separate interfaces. It centres children in horizontal and vertical layouts. It
 * adapts TreeNode objects for a generic tree API, creating, copying, navigating and splicing nodes
 * while keeping each node's parent and childIndex in step. It turns a ConversationEntry into an
 * ExportEntry as Markdown, plain text or JSON under Wristotle/conversations/. It also holds static
 * helpers for JSON escaping, UTF-8 and hex byte data, a shared cipher-suite registry guarded by
 * CipherSpec.INSTANCES, a case-insensitive hash and piecewise-linear interpolation.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.beldazo.wristotle.history.ConversationEntry;

import java.io.File;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public class ConversationTreeAdapter implements HorizontalArrangement, VerticalArrangement, NodeAdapter, TreeEditor, DefaultsHolder, ErrorReporterCallback, NeighborSource, ExportFormatter, TypedValue, MemberContributor {
    /**
     * Selects the variant. Only toString reads it, and there the value 1 yields the
     * centre-arrangement label.
     */
    public final int kind;

    public ConversationTreeAdapter(byte b, int i) {
        this.kind = i;
    }

    /**
     * The int argument is ignored and kind is fixed at 15. Construction fails through
     * Assertions.failWithValue if the 0–12 span reports itself empty.
     */
    public ConversationTreeAdapter(int i) {
        this.kind = 15;
        IntSpan range = new IntSpan(0, 12, 1);
        if (range.isEmpty()) {
            Assertions.failWithValue(46, range, "Cannot coerce value to an empty range: ");
            throw null;
        }
    }

    public ConversationTreeAdapter() {
        this.kind = 3;

        new SizedBuffer(16);
        long[] emptyGroup = CapacityUtil.EMPTY_GROUP;
        new BufferEntry();
    }

    @Override
    public float getDefaultSpacing() {
        return 0.0f;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return "Arrangement#Center";
            default:
                return super.toString();
        }
    }

    @Override
    public void arrangeVertically(int totalSize, MeasureDensity scope, int[] sizes, int[] outPositions) {
        ArrangementPlacement.placeCenter(totalSize, sizes, outPositions, false);
    }

    @Override
    public TypeRef getType() {
        // Every call throws, so callers must not ask this instance for a type.
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public void requireDescriptor(CallableMember descriptor) {
        // A null descriptor is rejected with the standard not-null argument message. A non-null
        // descriptor is accepted and nothing else happens.
        if (descriptor == null) {
            String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "descriptor", "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1", "reportCannotInferVisibility");
            throw new IllegalArgumentException(format);
        }
    }

    @Override
    public Iterable getChildren(Object container) {
        CallableMember descriptor = (CallableMember) container;
        if (descriptor != null) {
            Collection result = descriptor.getOverriddenMembers();
            if (result != null) {
                return (Iterable) result;
            }
        }
        return EmptyItems.INSTANCE;
    }

    @Override
    public void addMembers(ResolvedClass descriptor, ArrayList result) {}

    /**
     * The navigation methods below treat null as an empty tree: indexes and counts are 0, and
     * lookups return null rather than failing.
     */
    @Override
    public int getIndex(Object pt) {
        if (pt == null) {
            return 0;
        }
        return ((TreeNode) pt).childIndex;
    }

    @Override
    public int getChildCount(Object pt) {
        if (pt == null) {
            return 0;
        }
        return ((TreeNode) pt).getChildCount();
    }

    @Override
    public Object getChild(int numChild, Object pt) {
        if (pt == null) {
            return null;
        }
        return ((TreeNode) pt).getChild(numChild);
    }

    @Override
    public Object getParent(Object pt) {
        if (pt == null) {
            return null;
        }
        return ((TreeNode) pt).parent;
    }

    @Override
    public boolean hasChildren(Object pt) {
        return ((TreeNode) pt).isNil();
    }

    /**
     * A null on either side makes this a no-op, so deepCopy can pass null copies through without
     * checking.
     */
    public void addChild(Object pt, Object child) {
        if (pt == null || child == null) {
            return;
        }
        ((TreeNode) pt).addChild((TreeNode) child);
    }

    @Override
    public int getHeight(Object pt) {
        if (pt == null) {
            return 0;
        }
        return ((TreeNode) pt).getHeight();
    }

    /**
     * Places newRoot above the existing tree pt and returns the resulting root. A null pt simply
     * returns newRoot. If newRoot is nil and has exactly one child, that child becomes the root
     * first; if it has two or more children, the call throws because there is no single root.
     * Example: given a nil node holding X and a tree T, the result is X with T attached through
     * addChild.
     */
    public Object setRoot(Object newRoot, Object pt) {
        TreeNode root = (TreeNode) newRoot;
        TreeNode tree = (TreeNode) pt;
        if (pt == null) {
            return newRoot;
        }

        if (root.isNil()) {
            int n = root.getChildCount();
            if (n == 1) {
                root = root.getChild(0);
            }
            else if (n > 1) {
                throw new RuntimeException("more than one node as root (TODO: make exception hierarchy)");
            }
        }
        root.addChild(tree);
        return root;
    }

    @Override
    public TreeToken getPayload(Object pt) {
        if (pt instanceof TreeNode) {
            return ((TreeNode) pt).token;
        }
        return null;
    }

    @Override
    public String getText(Object pt) {
        if (pt == null) {
            return null;
        }
        return ((TreeNode) pt).getText();
    }

    @Override
    public Object create(int ttype, String text) {
        // Builds a detached node (childIndex −1) holding a new token with the given type and text.
        return (TreeNode) newNode(new TreeToken(ttype, text));
    }

    /**
     * A node with no token, built the same way as the nodes from create.
     */
    public Object nil() {
        return newNode(null);
    }

    /**
     * Non-nil or null input is returned unchanged, and a nil node with two or more children is
     * also kept as it is.
     */
    public Object collapseSingleChild(Object pt) {
        TreeNode node = (TreeNode) pt;
        if (node == null || !node.isNil()) {
            return node;
        }
        // A nil root without children collapses to nothing.
        if (node.getChildCount() == 0) {
            return null;
        }
        // A nil root with a single child is replaced by that detached child.
        if (node.getChildCount() == 1) {
            node = node.getChild(0);
            node.getClass();
            // Clearing parent and childIndex detaches the lone child, so it can serve as a root on
            // its own.
            node.parent = null;
            node.childIndex = -1;
            return node;
        }
        return node;
    }

    @Override
    public Object copyTree(Object pt) {
        // Deep copy with no parent, so the copied root is detached.
        return deepCopy(pt, null);
    }

    /**
     * Copies pt and then, recursively, each of its children. Each copy keeps the original's
     * childIndex and has the given parent stored on it before its own children are attached
     * through addChild. Null input yields null.
     */
    public TreeNode deepCopy(Object pt, Object parent) {
        if (pt == null) {
            return null;
        }
        Object tree = copyNode(pt);
        int n = getIndex(pt);

        if (tree != null) {
            ((TreeNode) tree).childIndex = n;
        }

        if (tree != null) {
            ((TreeNode) tree).parent = (TreeNode) parent;
        }

        int n2 = getChildCount(pt);
        for (int i = 0; i < n2; i++) {
            Object child = getChild(i, pt);
            Object newSubTree = deepCopy(child, pt);
            addChild(tree, newSubTree);
        }
        return (TreeNode) tree;
    }

    /**
     * A childIndex of −1 marks a node that has not yet been placed under a parent.
     */
    public Object newNode(TreeToken treeNode) {
        TreeNode node = new TreeNode();
        node.childIndex = -1;
        node.token = treeNode;
        return node;
    }

    @Override
    public Object copyNode(Object pt) {
        // Shallow copy: the token is shared with the original, children are not copied, and the
        // copy starts detached.
        if (pt == null) {
            return null;
        }
        TreeNode original = (TreeNode) pt;
        TreeNode copy = new TreeNode();
        copy.childIndex = -1;
        copy.token = original.token;
        return copy;
    }

    @Override
    public void replaceChildren(int startChildIndex, int stopChildIndex, Object t, Object replacement) {
        if (t != null) {
            TreeNode parent = (TreeNode) t;
            if (parent.children != null) {
                int numNewChildren = stopChildIndex - startChildIndex + 1;
                TreeNode newTree = (TreeNode) replacement;
                List list;
                if (newTree.isNil()) {
                    list = newTree.children;
                } else {
                    ArrayList single = new ArrayList<>(1);
                    single.add(newTree);
                    list = single;
                }
                int n2 = list.size();
                int n = list.size();
                int delta = numNewChildren - n2;
                int i = 0;
                if (delta != 0) {
                    if (delta > 0) {
                        // Fewer replacements than replaced children: overwrite, then drop the surplus.
                        for (; i < n; i++) {
                            parent.children.set(startChildIndex + i, list.get(i));
                        }
                        int indexToDelete;
                        int i2 = indexToDelete = n + startChildIndex;
                        // indexToDelete never changes, because each removal shifts the next
                        // surplus child into that same position.
                        for (; i2 <= stopChildIndex; i2++) {
                            parent.children.remove(indexToDelete);
                        }
                        // Positions after the splice have moved, so parent and childIndex are
                        // refreshed from startChildIndex onward.
                        parent.freshenParentAndChildIndexes(startChildIndex);
                        return;
                    }
                    // More replacements than replaced children: overwrite, then insert the rest.
                    for (; i < numNewChildren; i++) {
                        parent.children.set(startChildIndex + i, list.get(i));
                    }
                    for (; numNewChildren < n2; numNewChildren++) {
                        parent.children.add(startChildIndex + numNewChildren, list.get(numNewChildren));
                    }
                    parent.freshenParentAndChildIndexes(startChildIndex);
                    return;
                }
                // Equal counts need no shifting, so each node is set in place and given its parent
                // and index directly.
                for (; startChildIndex <= stopChildIndex; startChildIndex++) {
                    TreeNode replaceChild = (TreeNode) list.get(i);
                    parent.children.set(startChildIndex, replaceChild);
                    replaceChild.getClass();
                    replaceChild.parent = parent;
                    replaceChild.childIndex = startChildIndex;
                    i++;
                }
            } else {
                // A null t is ignored, but a parent without a children list is reported as invalid
                // indexes.
                Failures.raiseState("indexes invalid; no children in list");
            }
        }
    }

    @Override
    public ExportEntry buildExport(Object record, SyncRequest outputConfig) {
        ConversationEntry rec = (ConversationEntry) record;
        Number confidence = rec.confidence;
        String intent = rec.nluIntent;
        boolean success = rec.success;
        long id = rec.id;
        String response = rec.responseText;
        String utterance = rec.userQuery;
        String handler = rec.handler;
        long epochMillis = rec.timestampEpochMs;
        FileSyncFormat fmt = outputConfig.format;
        String audioPath = rec.audioFilePath;
        File audioFile = null;
        // A blank audio path is treated the same as no audio file, so neither an attachment nor a
        // link is written.
        if (audioPath != null) {
            audioFile = new File(audioPath);
            String fp = audioFile.getPath();

            if (StringPredicates.isBlank(fp)) {
                audioFile = null;
            }
        }

        List attachments;
        if (audioFile != null) {
            String zipPath = AppLog.concatTwo("Wristotle/conversations/attachments/", audioFile.getName());
            attachments = ListBuilders.singleList(new SyncEntry(audioFile, zipPath));
        } else {
            attachments = null;
        }

        // Callers always receive a list, which is empty when there is no audio.
        if (attachments == null) {
            attachments = EmptyItems.INSTANCE;
        }

        String content;
        switch (fmt.ordinal()) {
            case 0:
                // The Markdown body starts with a header between --- lines holding id, ISO-8601
                // timestamp, handler, success, and the optional intent and confidence lines. Then
                // follow a heading with the timestamp, the question and answer under bold labels,
                // and a relative link to the attachment when there is one.
                StringBuilder mdBuilder = new StringBuilder();
                mdBuilder.append("---");
                mdBuilder.append('\n');
                mdBuilder.append("id: " + id);
                mdBuilder.append('\n');
                mdBuilder.append("timestamp: " + Instant.ofEpochMilli(epochMillis));
                mdBuilder.append('\n');
                mdBuilder.append("handler: " + handler);
                mdBuilder.append('\n');
                mdBuilder.append("success: " + success);
                mdBuilder.append('\n');

                if (intent != null) {
                    mdBuilder.append("intent: " + intent);
                    mdBuilder.append('\n');
                }

                if (confidence != null) {
                    float confFloat = confidence.floatValue();
                    mdBuilder.append("confidence: " + confFloat);
                    mdBuilder.append('\n');
                }

                mdBuilder.append("---");
                mdBuilder.append('\n');
                mdBuilder.append('\n');
                mdBuilder.append("## " + Instant.ofEpochMilli(epochMillis));
                mdBuilder.append('\n');
                mdBuilder.append('\n');
                mdBuilder.append("**Q:** " + utterance);
                mdBuilder.append('\n');
                mdBuilder.append('\n');
                mdBuilder.append("**A:** " + response);
                mdBuilder.append('\n');

                if (audioFile != null) {
                    mdBuilder.append('\n');
                    mdBuilder.append(AppLog.concatFive("[", audioFile.getName(), "](attachments/", audioFile.getName(), ")"));
                    mdBuilder.append('\n');
                }

                content = mdBuilder.toString();
                break;
            case 1:
                StringBuilder txtBuilder = new StringBuilder();
                // The plain-text body is one line of timestamp and handler joined by an em dash,
                // then Q and A lines, then an optional audio marker.
                txtBuilder.append(Instant.ofEpochMilli(epochMillis) + " \u2014 " + handler);
                txtBuilder.append('\n');
                txtBuilder.append("Q: " + utterance);
                txtBuilder.append('\n');
                txtBuilder.append("A: " + response);
                txtBuilder.append('\n');

                if (audioFile != null) {
                    txtBuilder.append("[Audio: " + audioFile.getName() + "]");
                    txtBuilder.append('\n');
                }

                content = txtBuilder.toString();
                break;
            case 2:
                // The JSON body is assembled by hand as one object. Every string value goes
                // through escapeJson, while id, success and confidence are written as bare
                // literals. Each optional field ends with a comma because userQuery always follows
                // it, so the output stays well formed whichever optional fields are absent.
                StringBuilder jsonBuilder = new StringBuilder();

                jsonBuilder.append("{");
                jsonBuilder.append("\"id\":" + id + ",");
                jsonBuilder.append("\"timestamp\":\"" + Instant.ofEpochMilli(epochMillis) + "\",");
                jsonBuilder.append("\"handler\":\"" + escapeJson(handler) + "\",");
                jsonBuilder.append("\"success\":" + success + ",");

                if (intent != null) {
                    jsonBuilder.append("\"intent\":\"" + escapeJson(intent) + "\",");
                }

                if (confidence != null) {
                    float conf2 = confidence.floatValue();
                    jsonBuilder.append("\"confidence\":" + conf2 + ",");
                }

                jsonBuilder.append("\"userQuery\":\"" + escapeJson(utterance) + "\",");
                jsonBuilder.append("\"responseText\":\"" + escapeJson(response) + "\",");
                // The attachments array holds at most one path, relative to the conversations
                // folder.
                jsonBuilder.append("\"attachments\":[");

                if (audioFile != null) {
                    String fileName = audioFile.getName();
                    fileName.getClass();
                    String attachmentJsonEntry = "\"attachments/" + escapeJson(fileName) + "\"";
                    jsonBuilder.append(attachmentJsonEntry);
                }

                jsonBuilder.append("]}");

                content = jsonBuilder.toString();
                break;
            default:
                Assertions.noWhenBranchMatched();
                return null;
        }

        String extension = "md";
        switch (outputConfig.layout.ordinal()) {
            case 0:
                // One file per record, named after its timestamp.
                String settingsString = Instant.ofEpochMilli(epochMillis).toString();
                // Colons and dots in the ISO-8601 instant are replaced with hyphens so the name
                // works as a file name. The result then goes through
                // StringPredicates.trimDelimiter with "-".
                String br = settingsString.replace(':', '-');
                br.getClass();
                String br2 = br.replace('.', '-');
                br2.getClass();
                String fileBase = StringPredicates.trimDelimiter("-", br2);
                // The extension follows the format: md stays for 0, txt is used for 1 and json for
                // 2.
                int formatIndex = fmt.ordinal();
                if (formatIndex != 0) {
                    if (formatIndex == 1) {
                        extension = "txt";
                    } else if (formatIndex == 2) {
                        extension = "json";
                    } else {
                        Assertions.noWhenBranchMatched();
                        return null;
                    }
                }

                String path = AppLog.concatFour("Wristotle/conversations/", fileBase, ".", extension);
                // Overwrite mode, since each record gets a file named after its own timestamp.
                WriteMode writeMode = WriteMode.Overwrite;

                return new ExportEntry(path, content, attachments, writeMode);
            case 1:
                // All records appended to a single file.
                int formatIndex2 = fmt.ordinal();
                if (formatIndex2 != 0) {
                    if (formatIndex2 == 1) {
                        extension = "txt";
                    } else if (formatIndex2 == 2) {
                        extension = "json";
                    } else {
                        Assertions.noWhenBranchMatched();
                        return null;
                    }
                }

                // Every record targets the same conversations.<ext> path, so the write mode is
                // Append and each body follows the previous ones.
                String path2 = "Wristotle/conversations/conversations.".concat(extension);
                WriteMode writeMode2 = WriteMode.Append;

                return new ExportEntry(path2, content, attachments, writeMode2);
            default:
                Assertions.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Backslashes are escaped first, so the backslashes added by the later replacements are not
     * doubled. Then quotes, newlines, carriage returns and tabs are escaped. Example: a"b becomes
     * a\"b.
     */
    public static String escapeJson(String _this) {
        String result = _this;
        result = StringOps.replaceAll(result, "\\", "\\\\");
        result = StringOps.replaceAll(result, "\"", "\\\"");
        result = StringOps.replaceAll(result, "\n", "\\n");
        result = StringOps.replaceAll(result, "\r", "\\r");
        result = StringOps.replaceAll(result, "\t", "\\t");
        return result;
    }

    @Override
    public void arrangeHorizontally(MeasureDensity receiver, int width, int[] sizes, LayoutDir layoutDirection, int[] outPositions) {
        // Left-to-right passes false as placeCenter's last argument and any other direction passes
        // true. arrangeVertically always makes the same call with false.
        if (layoutDirection == LayoutDir.Ltr) {
            ArrangementPlacement.placeCenter(width, sizes, outPositions, false);
        } else {
            ArrangementPlacement.placeCenter(width, sizes, outPositions, true);
        }
    }

    public static ByteData toByteString(String _this) {
        // Wraps the string's UTF-8 bytes and stores the source string in utf8 alongside them.
        ByteData br = new ByteData(Objects.requireNonNull(_this.getBytes(TextCharsets.UTF_8)));
        br.utf8 = _this;
        return br;
    }

    /**
     * Decodes pairs of hex digits, high nibble first: "1F" gives (1 << 4) + 15 = 31. An odd-length
     * string is passed to Failures.raiseArgument, with the text included in the message.
     */
    public static ByteData hexToBytes(String _this) {

        if ((_this.length() % 2) == 0) {
            int byteLen = _this.length() / 2;
            byte[] byteArray = new byte[byteLen];
            for (int i = 0; i < byteLen; i++) {
                int highNibble = HexDigits.digitValue(_this.charAt(i * 2)) << 4;
                int lowNibble = HexDigits.digitValue(_this.charAt((i * 2) + 1));
                byteArray[i] = (byte) (lowNibble + highNibble);
            }
            return new ByteData(byteArray);
        } else {
            String str = "Unexpected hex string: ";
            Failures.raiseArgument(str.concat(_this));
            return null;
        }
    }

    /**
     * Returns the registered CipherSpec for a name, creating and caching one on first use. On a
     * miss, a TLS_ name is retried as SSL_ and an SSL_ name as TLS_. Whichever instance is found
     * or made is stored under the requested name, so both spellings can end up sharing one
     * instance. Every map access happens while holding the INSTANCES lock.
     */
    public synchronized CipherSpec lookupCipherSuite(String s) {
        s.getClass();
        synchronized (CipherSpec.INSTANCES) {
            LinkedHashMap result = CipherSpec.INSTANCES;
            CipherSpec cipherSuite = (CipherSpec) result.get(s);

            if (cipherSuite == null) {
                String secondTry;

                // Retry with the other protocol prefix.
                if (StringOps.startsWith(s, "TLS_", false)) {
                    secondTry = "SSL_".concat(s.substring(4));
                } else if (StringOps.startsWith(s, "SSL_", false)) {
                    secondTry = "TLS_".concat(s.substring(4));
                } else {
                    secondTry = s;
                }

                cipherSuite = (CipherSpec) result.get(secondTry);

                if (cipherSuite == null) {
                    cipherSuite = new CipherSpec(s);
                }

                result.put(s, cipherSuite);
            }

            return cipherSuite;
        }
    }

    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        // Reads the package's signing signatures through PackageManager. An unknown package throws
        // NameNotFoundException.
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    /**
     * A rolling base-31 hash over lowercased characters, so strings that differ only in letter
     * case hash alike. Example: "Ab" gives 97 × 31 + 98 = 3105, and empty input gives 0.
     */
    public static final int caseInsensitiveHash(String _this) {
        int hash = 0;

        for (int i = 0; i < _this.length(); i++) {
            int lower = Character.toLowerCase(_this.charAt(i));
            hash = (hash * 31) + lower;
        }

        return hash;
    }

    /**
     * Always creates a new CipherSpec and replaces any existing entry under the same name. The
     * adapter argument is not used.
     */
    public static final CipherSpec registerCipherSuite(ConversationTreeAdapter adapter, String name) {
        CipherSpec cp = new CipherSpec(name);
        synchronized (CipherSpec.INSTANCES) {
            CipherSpec.INSTANCES.put(name, cp);
        }
        return cp;
    }

    /**
     * Piecewise-linear table lookup with odd symmetry, so f(−x) = −f(x). xs must be sorted
     * ascending for the binary search and must be non-empty for the last-point access. Example:
     * with xs {1, 2}, ys {10, 20} and x −1.5, the search misses with −2, lower is 0, dX is 0.5,
     * and the result is −15.
     */
    public static final float interpolate(float x, float[] xs, float[] ys) {
        // Work on the magnitude; the sign is applied to the result.
        float xAbs = Math.abs(x);
        float sign = Math.signum(x);

        int foundIndex = Arrays.binarySearch(xs, xAbs);
        if (foundIndex >= 0) {
            // There is an exact x-value in our table, return that.
            return sign * ys[foundIndex];
        }
        // Exact value not in table, interpolate from nearest values.

        // "lower" is the index of the last element less than xAbs, or -1 if there is none.
        int lower = -(foundIndex + 1) - 1;
        // With the table above, x = 4 lies past the last entry and gives 20 / 2 × 4 = 40. The
        // signed x keeps the sign here, so x = −4 gives −40.
        if (lower >= xs.length - 1) {
            // There are no elements greater, extrapolate along the line from the origin to the last point.
            float x0 = xs[xs.length - 1];
            float y0 = ys[xs.length - 1];
            if (x0 == 0f) {
                return 0f;
            }
            return y0 / x0 * x;
        }

        float x0;
        float y0;
        float x1;
        float y1;
        if (lower == -1) {
            // There are no elements less than xAbs, interpolate between the origin and the first element.
            x0 = 0f;
            y0 = 0f;
            x1 = xs[0];
            y1 = ys[0];
        } else {
            // Usual case
            x0 = xs[lower];
            x1 = xs[lower + 1];
            y0 = ys[lower];
            y1 = ys[lower + 1];
        }

        // Bound 0-1
        float dX = Math.max(0f, Math.min(1f, x0 == x1 ? 0f : (xAbs - x0) / (x1 - x0)));
        return sign * (y0 + dX * (y1 - y0));
    }

}
