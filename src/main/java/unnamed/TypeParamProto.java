/*
 * Stored type parameter whose name is an index, not text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored type parameter (ProtoBuf.TypeParameter). Its upper bounds are given inline in
 * upperBounds or by type table index in upperBoundIds.
 */
public final class TypeParamProto {
    /**
     * The id lets stored types refer to this parameter.
     */
    public int id;
    public int name;
    public boolean reified;
    public TypeParameterVariance variance = TypeParameterVariance.INV;
    public List upperBounds = new ArrayList();
    /**
     * Bounds given by index here are looked up in the type table; inline bounds sit in
     * upperBounds.
     */
    public List upperBoundIds = new ArrayList();
    public List annotations = new ArrayList();
}
