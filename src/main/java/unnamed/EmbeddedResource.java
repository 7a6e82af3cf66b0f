/*
 * Holds one resource content item with optional annotations and meta, built by a constructor that
 * takes a mask of which properties were read. Mask bits with values 1, 2, 4 and 8 stand for
 * resource, annotations, meta and kind. An absent optional property becomes null, and an absent
 * kind becomes ContentTypes.EMBEDDED_RESOURCE. equals, hashCode and toString look only at
 * resource, annotations and meta, so two instances that differ only in kind compare equal.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.Annotations;
import io.modelcontextprotocol.kotlin.sdk.types.ContentTypes;
import io.modelcontextprotocol.kotlin.sdk.types.ResourceContents;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonObject;

@Serializable
public final class EmbeddedResource implements ResourceContent {
   public final ResourceContents resource;
   public final Annotations annotations;
   public final JsonObject meta;
   public final ContentTypes kind;
   public static final EmbeddedResourceCompanion Companion = new EmbeddedResourceCompanion();
   /**
    * One entry per constructor property in order; only the fourth, for kind, holds a value,
    * created lazily under LazyMode.PUBLICATION, and the other three are null.
    */
   public static final LazyValue[] $childSerializers;

   static {
      SerializerInitializer initializer = new SerializerInitializer(6);
      $childSerializers = new LazyValue[]{null, null, null, LazyFactory.create(LazyMode.PUBLICATION, initializer)};
   }

   public EmbeddedResource(int seenMask, ResourceContents resource, Annotations annotations, JsonObject meta, ContentTypes kind) {
      // The resource field is required
      if (1 != (seenMask & 1)) {
         SerializationChecks.throwMissingFields(seenMask, 1, EmbeddedResourceSerializer.INSTANCE.getDescriptor());
         // If throwMissingFields returns, throw null raises a NullPointerException, so no instance
         // is ever built without resource.
         throw null;
      }
      this.resource = resource;
      if ((seenMask & 2) == 0) {
         this.annotations = null;
      } else {
         this.annotations = annotations;
      }

      if ((seenMask & 4) == 0) {
         this.meta = null;
      } else {
         this.meta = meta;
      }

      if ((seenMask & 8) == 0) {
         // kind is the only property with a non-null default, so a cleared bit never leaves it
         // null.
         this.kind = ContentTypes.EMBEDDED_RESOURCE;
         return;
      }
      this.kind = kind;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EmbeddedResource)) {
         return false;
      } else if (!EqualityUtil.areEqual(this.resource, ((EmbeddedResource)other).resource)) {
         return false;
      } else if (!EqualityUtil.areEqual(this.annotations, ((EmbeddedResource)other).annotations)) {
         return false;
      } else {
         return EqualityUtil.areEqual(this.meta, ((EmbeddedResource)other).meta);
      }
   }

   @Override
   public final int hashCode() {
      // Combines as (resource * 31 + annotations) * 31 + meta, with 0 for a null optional;
      // resource is dereferenced without a null check.
      int result = this.resource.hashCode() * 31;
      Annotations annotations = this.annotations;
      result = (result + (annotations == null ? 0 : annotations.hashCode())) * 31;
      JsonObject meta = this.meta;
      return result + (meta != null ? meta.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "EmbeddedResource(resource=" + this.resource + ", annotations=" + this.annotations + ", meta=" + this.meta + ")";
   }
}
