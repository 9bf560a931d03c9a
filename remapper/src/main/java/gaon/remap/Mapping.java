/*
 * Parses a mapping file line by line into class and member tables in JVM internal form, and
 * indexes the members for the remapper's lookups. A line that does not start with whitespace opens
 * a class and sets the owner for the indented member lines that follow. Each member line becomes a
 * Member whose descriptor is built from the real type names. Every lookup keys on the real owner
 * and real descriptor, even when searching by minified name, so callers must first translate both
 * to real names.
 */
package gaon.remap;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ProGuard / R8 mapping.txt reader.
 *
 * <pre>
 * # comment
 * kotlin.jvm.functions.Function2 -> w9.p_2:
 *     java.lang.Object invoke(java.lang.Object,java.lang.Object) -> g0
 *     1:3:void foo(int):12:14 -> b          (line-number ranges are accepted and ignored)
 * kotlin.jvm.internal.Ref$FloatRef -> x9.a0_2:
 *     float element -> x
 * </pre>
 *
 * Left side = real (library) names, right side = minified names; member types are always real names.
 * Everything is stored in JVM internal form (slashes, descriptors).
 */
public final class Mapping {
    /**
     * One mapped field or method, identified by its real owner, real name and real descriptor,
     * plus the minified name it maps to.
     */
    public static final class Member {
        public final String realOwner;   // internal name
        public final boolean method;
        public final String realName;
        public final String realDesc;    // method descriptor or field descriptor, real names
        public final String obfName;

        Member(String realOwner, boolean method, String realName, String realDesc, String obfName) {
            this.realOwner = realOwner; this.method = method; this.realName = realName;
            this.realDesc = realDesc; this.obfName = obfName;
        }
        @Override public String toString() { return realOwner + "." + realName + realDesc + " -> " + obfName; }
    }

    /**
     * Insertion ordered, so view visits classes in file order; a real name listed again with a new
     * minified name keeps the newer one here, while obfToReal keeps both.
     */
    public final Map<String, String> realToObf = new LinkedHashMap<>();
    public final Map<String, String> obfToReal = new LinkedHashMap<>();
    /** real owner -> members */
    public final Map<String, List<Member>> members = new LinkedHashMap<>();
    /**
     * A repeated member key keeps the last entry here, while members lists every line.
     */
    private final Map<String, Member> byReal = new HashMap<>(); // owner|m|name|desc
    private final Map<String, Member> byObf = new HashMap<>();  // owner|m|obfName|realDesc
    /**
     * The name-only indexes serve lookups where no descriptor is known; all overloads sharing a
     * name sit in one list.
     */
    private final Map<String, List<Member>> byObfNameOnly = new HashMap<>(); // owner|obfName (methods)
    private final Map<String, List<Member>> byRealNameOnly = new HashMap<>(); // owner|realName (methods)

    private static final Pattern CLASS_LINE = Pattern.compile("^(\\S+)\\s+->\\s+(\\S+):\\s*$");
    private static final Pattern MEMBER_LINE = Pattern.compile(
            "^\\s+(?:\\d+:\\d+:)?(\\S+)\\s+([^\\s(]+)(?:\\(([^)]*)\\))?(?::\\d+(?::\\d+)?)?\\s+->\\s+(\\S+)\\s*$");

    public static Mapping read(Path file) throws IOException {
        Mapping m = new Mapping();
        String owner = null;
        int lineNo = 0;
        for (String line : Files.readAllLines(file)) {
            lineNo++;
            // Blank lines, and lines whose first non-space character is #, are skipped anywhere in
            // the file.
            if (line.isBlank() || line.trim().startsWith("#")) continue;
            if (!Character.isWhitespace(line.charAt(0))) {
                Matcher cm = CLASS_LINE.matcher(line);
                if (!cm.matches()) throw new IOException(file + ":" + lineNo + ": bad class line: " + line);
                owner = internal(cm.group(1));
                String obf = internal(cm.group(2));
                // Repeating the same class pair is allowed; only a minified name claimed by a
                // second real name fails.
                if (m.obfToReal.containsKey(obf) && !m.obfToReal.get(obf).equals(owner))
                    throw new IOException(file + ":" + lineNo + ": obfuscated name used twice: " + obf);
                m.realToObf.put(owner, obf);
                m.obfToReal.put(obf, owner);
                // Creates the member list only once, so a class whose header appears again keeps
                // its earlier members.
                m.members.computeIfAbsent(owner, k -> new ArrayList<>());
            } else {
                if (owner == null) throw new IOException(file + ":" + lineNo + ": member before class");
                Matcher mm = MEMBER_LINE.matcher(line);
                if (!mm.matches()) throw new IOException(file + ":" + lineNo + ": bad member line: " + line);
                // Groups: return or field type, name, parameter list (null without parentheses,
                // which marks a field), minified name; line-number prefixes and suffixes are
                // matched and dropped.
                String type = mm.group(1), name = mm.group(2), args = mm.group(3), obf = mm.group(4);
                Member mem;
                if (args != null) {
                    StringBuilder d = new StringBuilder("(");
                    // Example: invoke(java.lang.Object,java.lang.Object) returning
                    // java.lang.Object gives
                    // (Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;, and empty
                    // parentheses give just ().
                    if (!args.isBlank()) for (String a : args.split(",")) d.append(desc(a.trim()));
                    d.append(')').append(desc(type));
                    mem = new Member(owner, true, name, d.toString(), obf);
                } else {
                    mem = new Member(owner, false, name, desc(type), obf);
                }
                m.add(mem);
            }
        }
        return m;
    }

    private void add(Member mem) {
        // The list exists here, because read created it when the owner's class line was parsed.
        members.get(mem.realOwner).add(mem);
        // The kind tag keeps a field and a method with the same name and descriptor text apart.
        String k = mem.method ? "|m|" : "|f|";
        byReal.put(mem.realOwner + k + mem.realName + "|" + mem.realDesc, mem);
        // The minified index still uses the real descriptor, since the mapping states member types
        // in real names only.
        byObf.put(mem.realOwner + k + mem.obfName + "|" + mem.realDesc, mem);
        if (mem.method) {
            byObfNameOnly.computeIfAbsent(mem.realOwner + "|" + mem.obfName, x -> new ArrayList<>()).add(mem);
            byRealNameOnly.computeIfAbsent(mem.realOwner + "|" + mem.realName, x -> new ArrayList<>()).add(mem);
        }
    }

    public Member findByReal(String realOwner, boolean method, String realName, String realDesc) {
        return byReal.get(realOwner + (method ? "|m|" : "|f|") + realName + "|" + realDesc);
    }

    public Member findByObf(String realOwner, boolean method, String obfName, String realDesc) {
        return byObf.get(realOwner + (method ? "|m|" : "|f|") + obfName + "|" + realDesc);
    }

    /**
     * nameIsObf picks which name the lookup matches; only methods are indexed here, never fields.
     */
    public List<Member> methodsByName(String realOwner, String name, boolean nameIsObf) {
        return (nameIsObf ? byObfNameOnly : byRealNameOnly).getOrDefault(realOwner + "|" + name, List.of());
    }

    /**
     * Only dots become slashes; a $ in nested names stays as it is.
     */
    static String internal(String javaName) { return javaName.replace('.', '/'); }

    static String desc(String t) {
        int dims = 0;
        // Array suffixes are peeled off first: int[][] gives two dimensions and base I, hence [[I,
        // and any non-primitive name becomes L...; with slashes.
        while (t.endsWith("[]")) { dims++; t = t.substring(0, t.length() - 2); }
        String base;
        switch (t) {
            case "void": base = "V"; break;
            case "boolean": base = "Z"; break;
            case "byte": base = "B"; break;
            case "char": base = "C"; break;
            case "short": base = "S"; break;
            case "int": base = "I"; break;
            case "long": base = "J"; break;
            case "float": base = "F"; break;
            case "double": base = "D"; break;
            default: base = "L" + internal(t) + ";";
        }
        return "[".repeat(dims) + base;
    }
}
