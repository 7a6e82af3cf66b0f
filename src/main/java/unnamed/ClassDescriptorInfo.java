/*
 * Mutable holder for one class's Kotlin metadata. Built from a ReflectKotlinClass, it keeps only
 * that reference and starts with empty lists. Built with no arguments, its lists, flags, name and
 * underlying type are left for readers to set. The DeclarationContainer getters return the live
 * function, property and type alias lists rather than copies, so adding to a returned list changes
 * this object.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass;

/**
 * The Kotlin metadata of a class: either what kotlin-reflect read from a loaded class
 * (ReflectKotlinClass), or, made with no arguments, a class the metadata readers fill in (KmClass).
 */
public final class ClassDescriptorInfo implements DeclarationContainer {
    /**
     * Null in the no-argument form; Checks.describe never passes null here.
     */
    public final ReflectKotlinClass kotlinClass;
    public int flags;
    public String name;
    public final ArrayList typeParameters = new ArrayList();
    public final ArrayList supertypes = new ArrayList();
    public final ArrayList functions = new ArrayList();
    public final ArrayList properties = new ArrayList();
    public final ArrayList typeAliases = new ArrayList();
    public final ArrayList constructors = new ArrayList();
    public final ArrayList nestedClasses = new ArrayList();
    public final ArrayList enumEntries = new ArrayList();
    public final ArrayList enumEntryInfos = new ArrayList();
    public final ArrayList sealedSubclasses = new ArrayList();
    /**
     * Starts null, and neither constructor sets it.
     */
    public TypeInfo inlineClassUnderlyingType;
    public final ArrayList annotations = new ArrayList();
    public final ArrayList contextReceiverTypes = new ArrayList();
    public final ArrayList versionRequirements = new ArrayList();
    public final ArrayList extensions = new ArrayList();

    public ClassDescriptorInfo(ReflectKotlinClass kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    public ClassDescriptorInfo() {
        this.kotlinClass = null;
    }

    @Override
    public ArrayList getFunctions() {
        return this.functions;
    }

    @Override
    public ArrayList getProperties() {
        return this.properties;
    }

    @Override
    public ArrayList getTypeAliases() {
        return this.typeAliases;
    }
}
