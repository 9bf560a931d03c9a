/*
 * Command-line entry that uses ASM to rewrite compiled classes between real library names and the
 * minified names of a mapping. Each mode reads the mapping, opens a ClassPool on the class path
 * and drives a MappingRemapper through ClassRemapper; view also patches ClassNodes before writing
 * them. forward and reverse run as a pair around the javac step: forward moves the Kotlin output
 * into the stash and leaves minified copies, and reverse later prefers the stash copies over
 * those. prepare only deletes class files.
 */
package gaon.remap;

import org.objectweb.asm.*;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.MethodNode;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Build-time tool (run via exec-maven-plugin exec:java, never System.exit on success).
 *
 *  view    --mapping M --cp CP --out DIR
 *      For every class in M: read the REAL class from CP, rename it and its mapped members to the minified
 *      names, strip @kotlin.Metadata, add stub declarations for mapped members that the class only inherits
 *      (e.g. kotlin.text.StringsKt facade -> StringsKt__StringsJVMKt.replace$default), write DIR/obf.class.
 *  prepare --classes DIR
 *      delete every *.class under DIR (stale output of a previous build), keep resources.
 *  forward --mapping M --cp CP --classes DIR --stash STASH
 *      move all *.class from DIR to STASH (the untouched kotlinc output), then write the forward-remapped
 *      (real -> minified) copies back to DIR, so javac sees Kotlin signatures in minified terms.
 *  reverse --mapping M --cp CP --classes DIR --stash STASH
 *      rewrite every *.class in DIR minified -> real. Classes that exist in STASH (Kotlin) are taken from
 *      STASH (the original kotlinc output), all others (javac output) from DIR.
 */
public final class Main {
    public static void main(String[] args) throws Exception {
        if (args.length == 0) throw new IllegalArgumentException("mode?");
        Map<String, String> o = new HashMap<>();
        // Options are read as pairs after the mode; a trailing flag without a value maps to an
        // empty string, and a missing flag to null, which Paths.get rejects but ClassPool accepts
        // for --cp.
        for (int i = 1; i < args.length; i += 2) o.put(args[i], i + 1 < args.length ? args[i + 1] : "");
        switch (args[0]) {
            case "view": view(Mapping.read(Paths.get(o.get("--mapping"))), o.get("--cp"), Paths.get(o.get("--out"))); break;
            case "prepare": deleteClasses(Paths.get(o.get("--classes"))); break;
            case "forward": forward(Mapping.read(Paths.get(o.get("--mapping"))), o.get("--cp"),
                    Paths.get(o.get("--classes")), Paths.get(o.get("--stash"))); break;
            case "reverse": reverse(Mapping.read(Paths.get(o.get("--mapping"))), o.get("--cp"),
                    Paths.get(o.get("--classes")), Paths.get(o.get("--stash"))); break;
            default: throw new IllegalArgumentException("unknown mode " + args[0]);
        }
    }

    // ---------------------------------------------------------------- view

    static void view(Mapping m, String cp, Path out) throws IOException {
        // Clears earlier output first, so classes dropped from the mapping do not linger.
        deleteClasses(out);
        int n = 0;
        try (ClassPool pool = new ClassPool(cp)) {
            MappingRemapper fwd = new MappingRemapper(m, false, pool);
            // Only classes named in the mapping are emitted, and their bytes come from the class
            // path, as no locals are registered here.
            for (String real : m.realToObf.keySet()) {
                byte[] b = pool.bytes(real);
                if (b == null) throw new IOException("mapped class not found on class path: " + real);
                ClassNode cn = new ClassNode();
                new ClassReader(b).accept(cn, 0);
                // Stubs are added before the rename, so ClassRemapper renames them like declared
                // members, and before unhideMapped, so their signatures are cleared too.
                addInheritedStubs(cn, m, pool);
                unhideMapped(cn, m);
                // COMPUTE_MAXS recomputes stack and local sizes, which is why stubs can pass 0 for
                // them.
                ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);
                // Events pass through the remapper first and then the metadata filter, so the
                // annotation is dropped after renaming.
                cn.accept(new ClassRemapper(stripKotlinMetadata(cw), fwd));
                write(out, m.realToObf.get(real), cw.toByteArray());
                n++;
            }
        }
        log("view: wrote " + n + " minified library classes to " + out);
    }

    /** mapped members that the class does not declare itself get a declaration copied from the supertype */
    static void addInheritedStubs(ClassNode cn, Mapping m, ClassPool pool) {
        for (Mapping.Member mem : m.members.getOrDefault(cn.name, List.of())) {
            if (mem.method) {
                // A declaration with the same real name and descriptor in the class itself needs
                // no stub.
                if (cn.methods.stream().anyMatch(x -> x.name.equals(mem.realName) && x.desc.equals(mem.realDesc))) continue;
                MethodNode found = inherited(cn, pool, mem, a -> a.methods.stream()
                        .filter(x -> x.name.equals(mem.realName) && x.desc.equals(mem.realDesc)).findFirst().orElse(null));
                // The copy keeps the found declaration's access, name, descriptor and exceptions,
                // minus the synthetic and bridge flags.
                MethodNode stub = new MethodNode(found.access & ~Opcodes.ACC_SYNTHETIC & ~Opcodes.ACC_BRIDGE, found.name, found.desc, found.signature,
                        found.exceptions.toArray(new String[0]));
                // Only concrete methods get a body: pushing null and throwing it raises
                // NullPointerException if the stub ever runs.
                if ((found.access & (Opcodes.ACC_ABSTRACT | Opcodes.ACC_NATIVE)) == 0) {
                    stub.visitCode();
                    stub.visitInsn(Opcodes.ACONST_NULL);
                    stub.visitInsn(Opcodes.ATHROW);
                    stub.visitMaxs(0, 0);
                }
                stub.visitEnd();
                cn.methods.add(stub);
                log("view: stub " + cn.name + "." + found.name + found.desc + " (inherited)");
            } else {
                if (cn.fields.stream().anyMatch(x -> x.name.equals(mem.realName) && x.desc.equals(mem.realDesc))) continue;
                FieldNode found = inherited(cn, pool, mem, a -> a.fields.stream()
                        .filter(x -> x.name.equals(mem.realName) && x.desc.equals(mem.realDesc)).findFirst().orElse(null));
                // Fields copy access, signature and constant value unchanged, and nothing is
                // logged for them.
                cn.fields.add(new FieldNode(found.access, found.name, found.desc, found.signature, found.value));
            }
        }
    }

    /** the first declaration that lookup finds in the class's supertypes */
    static <T> T inherited(ClassNode cn, ClassPool pool, Mapping.Member mem, java.util.function.Function<ClassNode, T> lookup) {
        // Nearest supertype first, in ancestors' breadth-first order; the class itself is skipped
        // because the caller already checked its own declarations.
        for (String anc : pool.ancestors(cn.name)) {
            byte[] b = anc.equals(cn.name) ? null : pool.bytes(anc);
            if (b == null) continue;
            ClassNode a = new ClassNode();
            // Only declarations are needed, so method bodies are not parsed.
            new ClassReader(b).accept(a, ClassReader.SKIP_CODE);
            T found = lookup.apply(a);
            if (found != null) return found;
        }
        // A mapping member that no supertype declares stops the whole run.
        throw new IllegalStateException("mapping entry not found in hierarchy: " + mem);
    }

    /**
     * javac does not call synthetic methods (Kotlin marks $default and some -impl methods so): clear the flag on
     * mapped ones. The Java sources are raw-typed decompiled code, and generic signatures get in their way
     * (ComposableLambda is a Function2<Composer, Integer, Object>, not <..., Unit>; value classes' static methods
     * use the class's type variables): the view is raw.
     */
    static void unhideMapped(ClassNode cn, Mapping m) {
        cn.signature = null;
        for (FieldNode x : cn.fields) x.signature = null;
        for (MethodNode x : cn.methods) {
            x.signature = null;
            // Matched by real name and descriptor, since renaming happens later in ClassRemapper.
            for (Mapping.Member mem : m.members.getOrDefault(cn.name, List.of())) {
                if (mem.method && x.name.equals(mem.realName) && x.desc.equals(mem.realDesc)) x.access &= ~Opcodes.ACC_SYNTHETIC;
            }
        }
    }

    /** the forward copies are for javac only, and raw like the view */
    static ClassVisitor stripSignatures(ClassVisitor next) {
        // Sits after ClassRemapper, so it receives already renamed declarations and only drops
        // their generic signatures.
        return new ClassVisitor(Opcodes.ASM9, next) {
            @Override public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                super.visit(version, access, name, null, superName, interfaces);
            }
            @Override public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
                return super.visitField(access, name, descriptor, null, value);
            }
            @Override public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
                return super.visitMethod(access, name, descriptor, null, exceptions);
            }
        };
    }

    static ClassVisitor stripKotlinMetadata(ClassVisitor next) {
        return new ClassVisitor(Opcodes.ASM9, next) {
            @Override public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                // Returning null makes ASM skip this annotation and its values, while other
                // annotations pass through; only view uses this, so forward copies keep their
                // Kotlin metadata.
                if (descriptor.equals("Lkotlin/Metadata;")) return null;
                return super.visitAnnotation(descriptor, visible);
            }
        };
    }

    // ---------------------------------------------------------------- forward / reverse of the project's classes

    static void forward(Mapping m, String cp, Path classes, Path stash) throws IOException {
        // Empties the stash first so that reverse cannot pick up classes from an earlier build.
        deleteClasses(stash);
        List<Path> files = classFiles(classes);
        for (Path f : files) {
            Path to = stash.resolve(classes.relativize(f));
            Files.createDirectories(to.getParent());
            // Moving rather than copying leaves DIR without class files until the writes below, so
            // afterwards it holds only the minified copies.
            Files.move(f, to, StandardCopyOption.REPLACE_EXISTING);
        }
        Map<String, byte[]> in = load(stash);
        Map<String, byte[]> out = remapAll(m, false, cp, in);
        for (Map.Entry<String, byte[]> e : out.entrySet()) write(classes, e.getKey(), e.getValue());
        log("forward: " + in.size() + " Kotlin classes stashed in " + stash + ", minified view written to " + classes);
    }

    static void reverse(Mapping m, String cp, Path classes, Path stash) throws IOException {
        // DIR now holds the javac output plus the forward copies; a stash class replaces the entry
        // with the same internal name, so Kotlin classes are rebuilt from the stashed bytes.
        Map<String, byte[]> in = load(classes);
        int kotlin = 0;
        for (Map.Entry<String, byte[]> e : load(stash).entrySet()) { in.put(e.getKey(), e.getValue()); kotlin++; }
        Map<String, byte[]> out = remapAll(m, true, cp, in);
        // Old files are deleted only after every class has been remapped, so a failure above
        // leaves DIR as it was.
        deleteClasses(classes);
        for (Map.Entry<String, byte[]> e : out.entrySet()) write(classes, e.getKey(), e.getValue());
        // in is the union of both sources by name: with 10 classes in DIR, 6 of them having stash
        // counterparts, this reports 6 from kotlinc and 4 from javac.
        log("reverse: " + out.size() + " classes (" + kotlin + " from kotlinc, " + (out.size() - kotlin)
                + " from javac) rewritten to real library names in " + classes);
    }

    static Map<String, byte[]> remapAll(Mapping m, boolean reverse, String cp, Map<String, byte[]> in) throws IOException {
        // TreeMap keeps the output sorted by target name, whatever the input order.
        Map<String, byte[]> out = new TreeMap<>();
        try (ClassPool pool = new ClassPool(cp)) {
            MappingRemapper r = new MappingRemapper(m, reverse, pool);
            // the classes being remapped are part of the hierarchy (supertypes translated to real names)
            for (byte[] b : in.values()) {
                ClassReader cr = new ClassReader(b);
                String[] itf = cr.getInterfaces().clone();
                for (int i = 0; i < itf.length; i++) itf[i] = r.realClass(itf[i]);
                pool.addLocal(r.realClass(cr.getClassName()),
                        cr.getSuperName() == null ? null : r.realClass(cr.getSuperName()), itf);
            }
            for (byte[] b : in.values()) {
                ClassReader cr = new ClassReader(b);
                // Flags 0: renaming changes no stack sizes or frames, so nothing is recomputed.
                ClassWriter cw = new ClassWriter(0);
                // Only the forward copies lose their generic signatures; reverse output keeps
                // them.
                cr.accept(new ClassRemapper(reverse ? cw : stripSignatures(cw), r), 0);
                // Keyed by the name in the target naming, which is also the file path that write
                // uses.
                out.put(r.map(cr.getClassName()), cw.toByteArray());
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- files

    static List<Path> classFiles(Path dir) throws IOException {
        // A missing directory counts as empty, so deleting from or loading a directory that does
        // not exist yet does nothing.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(p -> p.toString().endsWith(".class") && Files.isRegularFile(p)).collect(Collectors.toList());
        }
    }

    static Map<String, byte[]> load(Path dir) throws IOException {
        Map<String, byte[]> m = new TreeMap<>();
        for (Path f : classFiles(dir)) {
            byte[] b = Files.readAllBytes(f);
            // Keyed by the class name inside the bytes, not by file path; if two files declare the
            // same class, the later one is kept.
            m.put(new ClassReader(b).getClassName(), b);
        }
        return m;
    }

    static void deleteClasses(Path dir) throws IOException {
        for (Path f : classFiles(dir)) Files.delete(f);
    }

    static void write(Path dir, String internalName, byte[] b) throws IOException {
        Path f = dir.resolve(internalName + ".class");
        // Creates the package directories, and the write below replaces any existing file.
        Files.createDirectories(f.getParent());
        Files.write(f, b);
    }

    static void log(String s) { System.out.println("[remap] " + s); }
}
