/*
 * Supplies the names that ClassRemapper writes. map renames classes through one of the mapping's
 * class tables. The member methods translate owner and descriptor into real names, then search the
 * owner's ancestors from the ClassPool for a mapping entry. The direction is fixed at
 * construction. Because ancestors are looked up by real name, the pool must know every input class
 * before the first member is mapped.
 */
package gaon.remap;

import org.objectweb.asm.Handle;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.Remapper;
import org.objectweb.asm.commons.SimpleRemapper;

import java.util.*;

/**
 * Inheritance-aware remapper driven by a ProGuard mapping.
 * forward: real -> minified (input classes use real names)
 * reverse: minified -> real (input classes use minified names)
 * A member reference owner.name(desc) is renamed if owner or ANY supertype of owner has a mapping entry
 * for it; this also renames overriding declarations (e.g. g0 in a class implementing w9.p_2 -> invoke).
 */
public final class MappingRemapper extends Remapper {
    private final Mapping m;
    private final boolean reverse;
    private final ClassPool pool;
    private final Map<String, String> classMap;
    private final Remapper toReal; // maps class names of the INPUT naming to real names (identity for forward)

    public MappingRemapper(Mapping m, boolean reverse, ClassPool pool) {
        this.m = m; this.reverse = reverse; this.pool = pool;
        // classMap turns input names into output names, while toReal only ever turns them into
        // real ones, for the lookups.
        this.classMap = reverse ? m.obfToReal : m.realToObf;
        this.toReal = reverse ? new SimpleRemapper(m.obfToReal) : new Remapper() { };
    }

    @Override
    public String map(String internalName) {
        String r = classMap.get(internalName);
        if (r != null) return r;
        // nested classes of a mapped outer class that are not mapped themselves keep their simple suffix
        int d = internalName.lastIndexOf('$');
        if (d > 0) {
            String outer = map(internalName.substring(0, d));
            if (!outer.equals(internalName.substring(0, d))) return outer + internalName.substring(d);
        }
        // Names that are neither mapped nor nested in a mapped class pass through unchanged.
        return internalName;
    }

    String realClass(String inputName) {
        String r = toReal.map(inputName); // SimpleRemapper.map returns null when unmapped
        return r == null ? inputName : r;
    }

    @Override
    public String mapMethodName(String owner, String name, String descriptor) {
        // Constructors, static initialisers and methods called on array types are never renamed.
        if (name.startsWith("<") || owner.startsWith("[")) return name;
        String realOwner = realClass(owner);
        String realDesc = toReal.mapMethodDesc(descriptor);
        // The first ancestor in breadth-first order with an entry wins, so the nearest declaration
        // decides, and an override in an unmapped subclass gets its supertype's mapped name.
        for (String c : pool.ancestors(realOwner)) {
            // Reverse searches by minified name but real descriptor, matching how Mapping keys its
            // index.
            Mapping.Member mem = reverse ? m.findByObf(c, true, name, realDesc) : m.findByReal(c, true, name, realDesc);
            if (mem != null) return reverse ? mem.realName : mem.obfName;
        }
        return name;
    }

    @Override
    public String mapFieldName(String owner, String name, String descriptor) {
        String realOwner = realClass(owner);
        String realDesc = toReal.mapDesc(descriptor);
        // Same search as for methods, using the field descriptor.
        for (String c : pool.ancestors(realOwner)) {
            Mapping.Member mem = reverse ? m.findByObf(c, false, name, realDesc) : m.findByReal(c, false, name, realDesc);
            if (mem != null) return reverse ? mem.realName : mem.obfName;
        }
        return name;
    }

    /**
     * invokedynamic (LambdaMetafactory): the call-site name is the SAM method name of the interface returned
     * by the indy descriptor. ASM 9.7 only gives us name+descriptor, so look the name up (name only) in the
     * interface hierarchy; rename only when unambiguous.
     */
    @Override
    public String mapInvokeDynamicMethodName(String name, String descriptor) {
        Type ret = Type.getReturnType(descriptor);
        // A non-object return type, such as void, a primitive or an array, has no interface to
        // search.
        if (ret.getSort() != Type.OBJECT) return name;
        Set<String> hits = new HashSet<>();
        for (String c : pool.ancestors(realClass(ret.getInternalName()))) {
            // Collects target names across all ancestors; if overloads sharing the name map to
            // different targets, the set holds two entries and the name is kept.
            for (Mapping.Member mem : m.methodsByName(c, name, reverse)) hits.add(reverse ? mem.realName : mem.obfName);
        }
        return hits.size() == 1 ? hits.iterator().next() : name;
    }

    @Override
    public Object mapValue(Object value) {
        return super.mapValue(value); // Handles go through mapMethodName/mapFieldName (inheritance-aware)
    }
}
