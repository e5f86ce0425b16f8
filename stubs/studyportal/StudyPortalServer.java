// StudyPortalServer: a small working stand-in for the study-portal server the app queries (mainUrl in
// src/main/java/tn/tnbac/bluePrint/tools/Urls.kt). It is NOT the real server: it holds made-up rows in
// rows.tsv (one row per code x section x year) and contacts.tsv beside it, and answers the ten `ch=` queries
// by selecting and aggregating those rows, in the JSON shapes the app's parsers (bluePrint/interObjs) read.
//
// JDK only. Run:   java stubs/studyportal/StudyPortalServer.java <port> [rows.tsv]
// then point the app at it with -Dtnbac.mainUrl=http://127.0.0.1:<port>/v4/?
// From a test:     HttpServer s = studyportal.StudyPortalServer.start(0, Path.of("stubs/studyportal/rows.tsv"));
//                  ... s.getAddress().getPort() ... s.stop(0);
package studyportal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public final class StudyPortalServer {

    /** The seven bac sections, as the app's Section enum names them. */
    static final List<String> SECTIONS = List.of("L", "M", "SE", "E", "ST", "SI", "SP");
    /** Year sentinel the app reads as "no data". */
    static final String NO_YEAR = "99";

    /** One line of rows.tsv. Figures are kept as the text in the file ("" = not known). */
    record Row(String code, String disp, String faculty, String section, int year,
               String capacity, String remaining, String firstScore, String lastScore) {}

    final List<Row> rows;
    /** faculty -> column -> cell, from contacts.tsv. */
    final Map<String, Map<String, String>> contacts;

    StudyPortalServer(List<Row> rows, Map<String, Map<String, String>> contacts) {
        this.rows = rows;
        this.contacts = contacts;
    }

    // ---------------------------------------------------------------- start / main

    /**
     * Starts the stand-in on 127.0.0.1:port (0 = any free port). data is rows.tsv, or the directory holding it;
     * contacts.tsv is read from the same directory when present. Stop it with stop(0).
     */
    public static HttpServer start(int port, Path data) throws IOException {
        return start(port, data, false);
    }

    static HttpServer start(int port, Path data, boolean log) throws IOException {
        Path rowsFile = Files.isDirectory(data) ? data.resolve("rows.tsv") : data;
        Path contactsFile = rowsFile.resolveSibling("contacts.tsv");
        StudyPortalServer portal = new StudyPortalServer(readRows(rowsFile),
                Files.exists(contactsFile) ? readContacts(contactsFile) : Map.of());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> portal.handle(exchange, log));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java stubs/studyportal/StudyPortalServer.java <port> [rows.tsv]");
            System.exit(2);
        }
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/studyportal/rows.tsv");
        HttpServer server = start(Integer.parseInt(args[0]), data, true);
        System.out.println("study-portal stand-in on http://127.0.0.1:" + server.getAddress().getPort()
                + "/v4/?  (data: " + data + ")");
    }

    // ---------------------------------------------------------------- data files

    static List<String[]> readTable(Path file) throws IOException {
        List<String[]> table = new ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] cells = line.split("\t", -1);
            for (int i = 0; i < cells.length; i++) cells[i] = cells[i].trim();
            table.add(cells);
        }
        return table;
    }

    static List<Row> readRows(Path file) throws IOException {
        List<String[]> table = readTable(file);
        List<String> header = List.of(table.get(0));
        List<Row> rows = new ArrayList<>();
        for (String[] c : table.subList(1, table.size())) {
            Function<String, String> cell = name -> {
                int i = header.indexOf(name);
                return i >= 0 && i < c.length ? c[i] : "";
            };
            rows.add(new Row(cell.apply("code"), cell.apply("disp"), cell.apply("faculty"), cell.apply("section"),
                    Integer.parseInt(cell.apply("year")), cell.apply("capacity"), cell.apply("remaining"),
                    cell.apply("first_score"), cell.apply("last_score")));
        }
        return rows;
    }

    static Map<String, Map<String, String>> readContacts(Path file) throws IOException {
        List<String[]> table = readTable(file);
        String[] header = table.get(0);
        Map<String, Map<String, String>> contacts = new LinkedHashMap<>();
        for (String[] c : table.subList(1, table.size())) {
            Map<String, String> card = new LinkedHashMap<>();
            for (int i = 0; i < header.length; i++) card.put(header[i], i < c.length ? c[i] : "");
            contacts.put(card.get("faculty"), card);
        }
        return contacts;
    }

    // ---------------------------------------------------------------- HTTP

    void handle(HttpExchange exchange, boolean log) throws IOException {
        int status = 200;
        String body;
        try {
            if (!exchange.getRequestMethod().equals("GET")) {
                status = 405;
                body = error("only GET");
            } else {
                Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
                body = answer(q);
                if (body == null) {
                    status = 400;
                    body = error("unknown or incomplete query: " + exchange.getRequestURI().getRawQuery());
                }
            }
        } catch (RuntimeException e) {  // e.g. a capacity cell that is not a number
            status = 500;
            body = error(e.toString());
        }
        if (log) System.out.println(status + " " + exchange.getRequestURI());
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Splits the raw query; values are taken as sent, %-escapes decoded, literal single quotes stripped. */
    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String value = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8).trim();
            if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'"))
                value = value.substring(1, value.length() - 1);
            q.put(pair.substring(0, eq), value);
        }
        return q;
    }

    static String error(String message) {
        return json(Map.of("error", message));
    }

    /** The JSON answer to one query, or null when ch is unknown or a parameter is missing. */
    String answer(Map<String, String> q) {
        String ch = q.getOrDefault("ch", "");
        String s = q.get("s"), d = q.get("d"), e = q.get("e");
        Object result;
        switch (ch) {
            case "r_s1154": result = s == null ? null : trios(r -> true, s); break;
            case "r_s2246": result = s == null || d == null ? null : trios(r -> r.code.equals(d), s); break;
            case "r_s1745": result = s == null || d == null ? null : archiveScores(d, s); break;
            case "r_s1555": result = s == null || d == null ? null : archiveCapacities(d, s); break;
            case "r_s1148": result = s == null || d == null ? null : dispCaps(d, s); break;
            case "r_s1437": result = s == null || d == null ? null : dispScores(d, s); break;
            case "f_s1155": result = s == null ? null : facultyInfos(s); break;
            case "f_s2320": result = s == null || e == null ? null : facultyStats(e, s); break;
            case "f_s1722": result = s == null || e == null ? null : codesFacultyStats(e, s); break;
            case "l_s232": result = s == null ? null : logo(s); break;
            default: result = null;
        }
        return result == null ? null : json(result);
    }

    // ---------------------------------------------------------------- selection helpers

    List<Row> select(Predicate<Row> p) {
        return rows.stream().filter(p).sorted(Comparator.comparingInt(Row::year)).collect(Collectors.toList());
    }

    /** Codes (in file order) of the rows matching p. */
    Set<String> codes(Predicate<Row> p) {
        return rows.stream().filter(p).map(Row::code).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    /** The latest row (by year) whose field is known. */
    static Optional<Row> latest(List<Row> rows, Function<Row, String> field) {
        return rows.stream().filter(r -> !field.apply(r).isEmpty()).max(Comparator.comparingInt(Row::year));
    }

    static String yy(int year) {
        return String.format("%02d", year % 100);
    }

    static String value(Optional<Row> row, Function<Row, String> field, String none) {
        return row.map(field).orElse(none);
    }

    static String year(Optional<Row> row) {
        return row.map(r -> yy(r.year)).orElse(NO_YEAR);
    }

    /** The field of the row for that year, or none. */
    static String at(List<Row> rows, int year, Function<Row, String> field, String none) {
        return rows.stream().filter(r -> r.year == year && !field.apply(r).isEmpty())
                .map(field).findFirst().orElse(none);
    }

    /** Sum of an integer field over the rows of that year (all sections). */
    static int sum(List<Row> rows, int year, Function<Row, String> field) {
        return rows.stream().filter(r -> r.year == year && !field.apply(r).isEmpty())
                .mapToInt(r -> Integer.parseInt(field.apply(r))).sum();
    }

    static boolean hasYear(List<Row> rows, int year, Function<Row, String> field) {
        return rows.stream().anyMatch(r -> r.year == year && !field.apply(r).isEmpty());
    }

    // ---------------------------------------------------------------- the ten queries

    /** r_s1154 / r_s2246: latest last score, capacity, remaining places and first score of each code in section s. */
    List<Object> trios(Predicate<Row> which, String s) {
        List<Object> out = new ArrayList<>();
        for (String code : codes(r -> which.test(r) && r.section.equals(s))) {
            List<Row> rs = select(r -> r.code.equals(code) && r.section.equals(s));
            Optional<Row> ds = latest(rs, Row::lastScore), cp = latest(rs, Row::capacity),
                    rp = latest(rs, Row::remaining), fs = latest(rs, Row::firstScore);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("code", code);
            o.put("section", s);
            o.put("ds", value(ds, Row::lastScore, "0.0"));
            o.put("dsY", year(ds));
            o.put("cp", value(cp, Row::capacity, "0"));
            o.put("cpY", year(cp));
            o.put("rp", value(rp, Row::remaining, "0"));
            o.put("rpY", year(rp));
            o.put("fs", value(fs, Row::firstScore, "0.0"));
            o.put("fsY", year(fs));
            out.add(o);
        }
        return out;
    }

    /** r_s1745: last scores of code d in section s for 2017..2023 (2023 only if known), and its 2023 last score in the other sections. */
    List<Object> archiveScores(String d, String s) {
        List<Row> rs = select(r -> r.code.equals(d) && r.section.equals(s));
        if (rs.isEmpty()) return List.of();
        List<Row> all = select(r -> r.code.equals(d));
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("code", d);
        o.put("section", s);
        for (int y = 2017; y <= 2022; y++) o.put("ls_" + yy(y), at(rs, y, Row::lastScore, "0.0"));
        if (hasYear(rs, 2023, Row::lastScore)) o.put("ls_23", at(rs, 2023, Row::lastScore, "0.0"));
        for (String other : SECTIONS)
            if (!other.equals(s))
                o.put(other.toLowerCase() + "_23",
                        at(all.stream().filter(r -> r.section.equals(other)).collect(Collectors.toList()),
                                2023, Row::lastScore, "0.0"));
        return List.of(o);
    }

    /** r_s1555: capacities of code d in section s and in all sections for 2019..2023, the latest per-section split, and remaining places. */
    List<Object> archiveCapacities(String d, String s) {
        List<Row> rs = select(r -> r.code.equals(d) && r.section.equals(s));
        if (rs.isEmpty()) return List.of();
        List<Row> all = select(r -> r.code.equals(d));
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("Code", d);
        o.put("section", s);
        for (int y = 2019; y <= 2023; y++) {
            if (y == 2023 && !hasYear(rs, y, Row::capacity)) break;
            o.put("c_" + yy(y), at(rs, y, Row::capacity, "0"));
            o.put("tot_" + yy(y), String.valueOf(sum(all, y, Row::capacity)));
        }
        Optional<Row> cp = latest(rs, Row::capacity), rp = latest(rs, Row::remaining);
        int capYear = cp.map(Row::year).orElse(-1);
        for (String sec : SECTIONS)
            o.put(sec.toLowerCase() + "_lst", at(all.stream().filter(r -> r.section.equals(sec))
                    .collect(Collectors.toList()), capYear, Row::capacity, "0"));
        o.put("tot_lst", String.valueOf(sum(all, capYear, Row::capacity)));
        o.put("pr_lst", value(rp, Row::remaining, "0"));
        o.put("c_y", year(cp));
        o.put("pr_y", year(rp));
        return List.of(o);
    }

    /** r_s1148: for each code of discipline d open to section s, its latest capacity (section and total) and remaining places. */
    List<Object> dispCaps(String d, String s) {
        List<Object> out = new ArrayList<>();
        for (String code : codes(r -> r.disp.equals(d) && r.section.equals(s))) {
            List<Row> rs = select(r -> r.code.equals(code) && r.section.equals(s));
            List<Row> all = select(r -> r.code.equals(code));
            Optional<Row> cp = latest(rs, Row::capacity), rp = latest(rs, Row::remaining);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("code", code);
            o.put("section", s);
            o.put("c_lst", value(cp, Row::capacity, "0"));
            o.put("tot_lst", String.valueOf(sum(all, cp.map(Row::year).orElse(-1), Row::capacity)));
            o.put("pr_lst", value(rp, Row::remaining, "0"));
            o.put("c_y", year(cp));
            o.put("pr_y", year(rp));
            out.add(o);
        }
        return out;
    }

    /** r_s1437: for each code of discipline d open to section s, first and last score of its latest year with a last score. */
    List<Object> dispScores(String d, String s) {
        List<Object> out = new ArrayList<>();
        for (String code : codes(r -> r.disp.equals(d) && r.section.equals(s))) {
            Optional<Row> ls = latest(select(r -> r.code.equals(code) && r.section.equals(s)), Row::lastScore);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("code", code);
            o.put("section", s);
            o.put("fst", ls.map(r -> r.firstScore.isEmpty() ? "0.0" : r.firstScore).orElse("0.0"));
            o.put("ls", value(ls, Row::lastScore, "0.0"));
            o.put("Y", year(ls));
            out.add(o);
        }
        return out;
    }

    /** f_s1155: the contact card of a faculty; multi-valued cells stay ", "-joined strings, blank cells become null. */
    List<Object> facultyInfos(String faculty) {
        Map<String, String> card = contacts.get(faculty);
        if (card == null) return List.of();
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("adr_ar", card.getOrDefault("adr_ar", ""));
        o.put("adr_fr", card.getOrDefault("adr_fr", ""));
        for (String k : List.of("lat", "lng", "fix", "fax", "email", "web", "fcb", "l_in", "ytb")) {
            String v = card.getOrDefault(k, "");
            o.put(k, v.isEmpty() ? null : v);
        }
        return List.of(o);
    }

    /** f_s2320: a faculty's discipline count in section s, and its capacity / remaining places (all sections and s) in the latest year. */
    List<Object> facultyStats(String faculty, String s) {
        List<Row> all = select(r -> r.faculty.equals(faculty));
        if (all.isEmpty()) return List.of();
        List<Row> rs = all.stream().filter(r -> r.section.equals(s)).collect(Collectors.toList());
        Optional<Row> cp = latest(all, Row::capacity), rp = latest(all, Row::remaining);
        int cpYear = cp.map(Row::year).orElse(-1), rpYear = rp.map(Row::year).orElse(-1);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("institut", faculty);
        o.put("nb", String.valueOf(rs.stream().map(Row::disp).distinct().count()));
        o.put("section", s);
        o.put("cp_tot", String.valueOf(sum(all, cpYear, Row::capacity)));
        o.put("cp_s", String.valueOf(sum(rs, cpYear, Row::capacity)));
        o.put("cp_y", year(cp));
        o.put("rp_tot", String.valueOf(sum(all, rpYear, Row::remaining)));
        o.put("rp_s", String.valueOf(sum(rs, rpYear, Row::remaining)));
        o.put("rp_y", year(rp));
        return List.of(o);
    }

    /** f_s1722: for each code of a faculty open to section s, latest scores, and capacity / remaining places of s against the code's total. */
    List<Object> codesFacultyStats(String faculty, String s) {
        List<Object> out = new ArrayList<>();
        for (String code : codes(r -> r.faculty.equals(faculty) && r.section.equals(s))) {
            List<Row> rs = select(r -> r.code.equals(code) && r.section.equals(s));
            List<Row> all = select(r -> r.code.equals(code));
            Optional<Row> fst = latest(rs, Row::firstScore), ls = latest(rs, Row::lastScore),
                    cp = latest(rs, Row::capacity), rp = latest(rs, Row::remaining);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("code", code);
            o.put("section", s);
            o.put("fst", value(fst, Row::firstScore, "0.0"));
            o.put("ls", value(ls, Row::lastScore, "0.0"));
            o.put("cp", value(cp, Row::capacity, "0"));
            o.put("cp_tot", String.valueOf(sum(all, cp.map(Row::year).orElse(-1), Row::capacity)));
            o.put("rp", value(rp, Row::remaining, "0"));
            o.put("rp_tot", String.valueOf(sum(all, rp.map(Row::year).orElse(-1), Row::remaining)));
            o.put("fst_y", year(fst));
            o.put("ls_y", year(ls));
            o.put("cp_y", year(cp));
            o.put("rp_y", year(rp));
            out.add(o);
        }
        return out;
    }

    /** l_s232: a placeholder logo (a solid square whose colour comes from the name) for any faculty the data knows. */
    List<Object> logo(String faculty) {
        boolean known = contacts.containsKey(faculty) || rows.stream().anyMatch(r -> r.faculty.equals(faculty));
        if (!known) return List.of();
        return List.of(Map.of("img", "data:image/png;base64," + Base64.getEncoder().encodeToString(squarePng(faculty))));
    }

    static byte[] squarePng(String name) {
        float hue = (name.hashCode() & 0xffff) / 65536f;
        int rgb = Color.HSBtoRGB(hue, 0.55f, 0.75f);
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++)
            for (int x = 0; x < 64; x++)
                image.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    // ---------------------------------------------------------------- JSON

    static String json(Object v) {
        StringBuilder sb = new StringBuilder();
        write(sb, v);
        return sb.toString();
    }

    static void write(StringBuilder sb, Object v) {
        if (v == null) {
            sb.append("null");
        } else if (v instanceof Map<?, ?> m) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : m.entrySet()) {
                if (!first) sb.append(',');
                first = false;
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else if (v instanceof List<?> l) {
            sb.append('[');
            for (int i = 0; i < l.size(); i++) {
                if (i > 0) sb.append(',');
                write(sb, l.get(i));
            }
            sb.append(']');
        } else {
            String s = v.toString();
            sb.append('"');
            for (char c : s.toCharArray()) {
                switch (c) {
                    case '"': sb.append("\\\""); break;
                    case '\\': sb.append("\\\\"); break;
                    case '\n': sb.append("\\n"); break;
                    case '\r': sb.append("\\r"); break;
                    case '\t': sb.append("\\t"); break;
                    default:
                        if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                        else sb.append(c);
                }
            }
            sb.append('"');
        }
    }
}
