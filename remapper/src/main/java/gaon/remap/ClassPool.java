/*
 * Answers supertype questions for the remapper. bytes finds class files in directories and jars
 * from a class path, falling back to the system class loader. info reads a class's super name and
 * interfaces from those bytes unless addLocal registered the class, and ancestors walks that data
 * breadth first. Both lookups are memoised for the pool's life, so every addLocal call must come
 * before the first ancestors query that could reach the class. Jars stay open until close.
 */
package gaon.remap;

import org.objectweb.asm.ClassReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.*;
import java.util.*;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Class bytes + supertypes, keyed by REAL internal name.
 * Sources, in order: the classes being remapped (already translated to real names when they are in
 * minified form), the given class path (jars / dirs, real names), the JDK.
 */
public final class ClassPool implements AutoCloseable {
    /**
     * Supertype data in real names; superName is null for java/lang/Object, which has no
     * superclass.
     */
    public static final class Info {
        final String superName; final String[] interfaces;
        Info(String s, String[] i) { superName = s; interfaces = i; }
    }

    private final Map<String, Info> local = new HashMap<>();
    private final List<Path> dirs = new ArrayList<>();
    private final List<ZipFile> jars = new ArrayList<>();
    /**
     * Optional.empty records a class that was not found, so a miss is not searched for again;
     * computeIfAbsent stores nothing for a null result.
     */
    private final Map<String, Optional<Info>> cache = new HashMap<>();
    private final Map<String, List<String>> ancestorsCache = new HashMap<>();

    public ClassPool(String classPath) throws IOException {
        // A null or blank entry adds nothing, and an entry that is neither a directory nor a
        // regular file is skipped without error.
        if (classPath != null) for (String e : classPath.split(java.io.File.pathSeparator)) {
            if (e.isBlank()) continue;
            Path p = Paths.get(e);
            if (Files.isDirectory(p)) dirs.add(p);
            else if (Files.isRegularFile(p)) jars.add(new ZipFile(p.toFile()));
        }
    }

    /** register a class that is being remapped, with its names already expressed as real names */
    public void addLocal(String realName, String realSuper, String[] realInterfaces) {
        local.put(realName, new Info(realSuper, realInterfaces));
    }

    /**
     * Returns null when no source has the class; classes registered through addLocal have no bytes
     * here, only Info.
     */
    public byte[] bytes(String internalName) {
        String res = internalName + ".class";
        try {
            for (Path d : dirs) {
                Path f = d.resolve(res);
                if (Files.isRegularFile(f)) return Files.readAllBytes(f);
            }
            for (ZipFile z : jars) {
                ZipEntry e = z.getEntry(res);
                if (e != null) try (InputStream in = z.getInputStream(e)) { return in.readAllBytes(); }
            }
            // Last resort, covering the JDK and the tool's own class path.
            try (InputStream in = ClassLoader.getSystemResourceAsStream(res)) {
                if (in != null) return in.readAllBytes();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return null;
    }

    Info info(String realName) {
        Info i = local.get(realName);
        // A local entry wins over a class path or JDK copy of the same name.
        if (i != null) return i;
        return cache.computeIfAbsent(realName, n -> {
            byte[] b = bytes(n);
            if (b == null) return Optional.empty();
            ClassReader r = new ClassReader(b);
            return Optional.of(new Info(r.getSuperName(), r.getInterfaces()));
        }).orElse(null);
    }

    /** the class itself followed by all its supertypes (breadth first, no duplicates), real names */
    public List<String> ancestors(String realName) {
        List<String> cached = ancestorsCache.get(realName);
        if (cached != null) return cached;
        List<String> out = new ArrayList<>();
        Deque<String> todo = new ArrayDeque<>();
        Set<String> seen = new HashSet<>();
        todo.add(realName);
        while (!todo.isEmpty()) {
            String c = todo.poll();
            // A type reachable along several paths is emitted once, at its nearest position: for C
            // extends B implements I, where B also implements I, the result starts C, B, I.
            if (!seen.add(c)) continue;
            out.add(c);
            Info i = info(c);
            // An unknown class stays in the list but contributes no supertypes.
            if (i == null) continue;
            if (i.superName != null) todo.add(i.superName);
            todo.addAll(Arrays.asList(i.interfaces));
        }
        ancestorsCache.put(realName, out);
        return out;
    }

    @Override public void close() throws IOException { for (ZipFile z : jars) z.close(); }
}
