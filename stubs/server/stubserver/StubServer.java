package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Replacement for the app's backend hosts (*.example), which cannot be had. It is not the real
 * service: it is a small HTTP server on 127.0.0.1 that the app reaches through the JVM proxy
 * setting (http.proxyHost/http.proxyPort), so requests arrive with the full URL in the request
 * line. It routes on host, path and the form field ApiName/Apiname, keeps its data in memory
 * (loaded from stub-data.json on the class path) and computes every answer from that data and
 * the request.
 */
public class StubServer {
	private HttpServer http;
	private JSONObject db;
	private final Map<String, String> codes = new HashMap<>();     // mobile -> code sent by SendCode
	private final Map<String, byte[]> files = new HashMap<>();     // uploaded files by path
	private final Map<String, JSONObject> sets = new LinkedHashMap<>(); // random question sets by name
	private final Random random = new Random();
	private int seq = 1000;

	public StubServer() { reset(); }

	/** Reloads the data file, dropping everything posted so far. */
	public synchronized void reset() {
		db = JSON.parseObject(new String(load("stub-data.json"), StandardCharsets.UTF_8), Feature.OrderedField);
		codes.clear(); files.clear(); sets.clear();
	}

	public synchronized void start() throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		http.createContext("/", this::handle);
		http.start();
		JSON.parseObject(db.toJSONString());   // loads the JSON classes now, not on the first (short-timeout) request
	}

	public void stop() { if (http != null) http.stop(0); }

	public int getPort() { return http.getAddress().getPort(); }

	/** The live data (users, news, messages, wrongs, advice ...), for tests to read or adjust. */
	public JSONObject data() { return db; }

	/** The code SendCode last "sent" to this mobile number (what the user would read from the SMS). */
	public synchronized String codeSentTo(String mobile) { return codes.get(mobile); }

	private static byte[] load(String name) {
		try (InputStream in = StubServer.class.getResourceAsStream("/" + name)) {
			if (in != null) return in.readAllBytes();
			return Files.readAllBytes(Paths.get("stubs/data", name));
		} catch (IOException e) {
			throw new IllegalStateException("stub data " + name, e);
		}
	}

	// ---------------------------------------------------------------- HTTP

	private void handle(HttpExchange ex) throws IOException {
		byte[] body;
		String type;
		int code = 200;
		try {
			URI uri = ex.getRequestURI();
			String host = uri.getHost() != null ? uri.getHost() : String.valueOf(ex.getRequestHeaders().getFirst("Host"));
			host = host.replaceAll(":\\d+$", "").toLowerCase(Locale.ROOT);
			Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
			Map<String, byte[]> parts = new HashMap<>();
			form(uri.getRawQuery(), p);
			byte[] in = ex.getRequestBody().readAllBytes();
			String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
			if (ct.startsWith("multipart/")) multipart(in, ct, p, parts);
			else form(new String(in, StandardCharsets.UTF_8), p);
			Object out;
			synchronized (this) { out = route(host, uri.getRawPath(), p, parts); }
			if (out == null) { code = 404; out = "not found"; }
			if (out instanceof byte[]) {
				body = (byte[]) out;
				type = uri.getRawPath().endsWith(".apk") ? "application/vnd.android.package-archive" : "image/png";
			} else {
				String s = out.toString();
				body = s.getBytes(StandardCharsets.UTF_8);
				type = (s.startsWith("<") ? "text/html" : "application/json") + "; charset=utf-8";
			}
		} catch (Exception e) {
			e.printStackTrace();
			code = 500;
			body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
			type = "text/plain; charset=utf-8";
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		try (OutputStream os = ex.getResponseBody()) { os.write(body); }
	}

	private static void form(String raw, Map<String, String> p) {
		if (raw == null || raw.isEmpty()) return;
		for (String kv : raw.split("&")) {
			int i = kv.indexOf('=');
			if (i > 0) p.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
		}
	}

	private static String dec(String s) {
		return URLDecoder.decode(s, StandardCharsets.UTF_8);
	}

	/** multipart/form-data: text fields into p, file fields into parts. */
	private static void multipart(byte[] in, String ct, Map<String, String> p, Map<String, byte[]> parts) {
		String boundary = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
		String all = new String(in, StandardCharsets.ISO_8859_1);
		for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
			int h = part.indexOf("\r\n\r\n");
			if (h < 0) continue;
			String head = part.substring(0, h), value = part.substring(h + 4);
			if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
			String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
			if (head.contains("filename=")) parts.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
			else p.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
		}
	}

	// ---------------------------------------------------------------- routing

	private Object route(String host, String rawPath, Map<String, String> p, Map<String, byte[]> parts) {
		String path = rawPath.toLowerCase(Locale.ROOT);
		String file = path.substring(path.lastIndexOf('/') + 1);
		if (file.equals("version.txt")) {   // this server hands out the update too: its file is named on this server's own address
			JSONObject v = (JSONObject) db.getJSONObject("version").clone();
			v.put("url", "http://127.0.0.1:" + getPort() + v.getString("url"));
			return v.toJSONString();
		}
		if (file.endsWith(".apk")) return ("PK\3\4 stub package " + rawPath).getBytes(StandardCharsets.UTF_8);
		if (file.matches(".*\\.(png|jpg|jpeg|gif|bmp)")) return files.containsKey(rawPath) ? files.get(rawPath) : png(rawPath);
		if (file.equals("detail.html")) return articlePage(p.get("newsid"));
		if (file.equals("companydetail.html")) return companyPage(p.get("companyid"), p.get("content"));
		if (file.equals("news.html")) return strategyPage(p.get("strType"));
		String[] seg = rawPath.split("/");   // "", "api", resource, id...
		if (seg.length < 3) return null;
		String api = p.containsKey("ApiName") ? p.get("ApiName") : seg[2];
		String id = seg.length > 3 ? dec(seg[seg.length - 1]) : null;
		switch (api.toLowerCase(Locale.ROOT)) {
		// account
		case "tologin": return login(p);
		case "sendcode": return sendCode(p);
		case "portalappregister": return register(p);
		case "school": return schools(id);
		case "readuser": return readUser(id);
		case "user": return userInfo(id);
		case "postuserprofile": return saveProfile(p);
		case "postuploadface": return uploadFace(host, p, parts);
		case "addadvice": return addAdvice(p);
		// messages
		case "messageisreadcount": return unreadCount(p);
		case "postmessagequerybyconditionex": return messages(p);
		case "messagedeleteinsert": return done(remove("messages", m -> m.getString("receiver").equals(p.get("UserId"))
				&& m.getString("msg_no").equals(p.get("MsgNo"))) > 0, "删除");
		case "postmessagedeleteinsertbatch": return done(user(p.get("UserId")) != null
				&& remove("messages", m -> m.getString("receiver").equals(p.get("UserId"))) >= 0, "删除");
		// news, banners, comments, collections
		case "adimg": return banners(p);
		case "postquerynewsbyconditionex": return newsQuery(p);
		case "postnewsareaquery": return areas();
		case "newsdetail": return newsDetail(p);
		case "postsetusercollect": return setCollect(p);
		case "postnewscollectquerybyconditionex": return collections(p);
		case "postproductnewscommentinsert": return addComment(p);
		case "postreplylist": return replyList(p);
		case "postreplyinsert": return addReply(p);
		case "postnewscommentquerybyconditionex": return myComments(p);
		case "postmyreplyquerybyconditionex": return myReplies(p);
		// institutions
		case "postquerycompanybankbycategory": return companies(c -> c.getString("category").equals(p.get("Category")));
		case "postquerycompanyshortname": return companies(c -> true);
		case "company": return id == null ? null : company(find("companies", "companyId", id));
		case "postcompanyphotoquerybyconditionex": return photos(p);
		case "postpositioncollectquerybyconditionex": return positions(p);
		// practice
		case "postquestioncategoryforparent": return categories(c -> c.getIntValue("parentid") == 0);
		case "questioncategoryforchildren": return categories(c -> c.getIntValue("parentid") == num(p, "Categoryid", -1));
		case "postuserquestioncollectrandominsert": return randomInsert(p);
		case "postuserquestionreadingcollectrandominsertquery": return readingInsert(p);
		case "postquestioncollectrandomquerybycondtion": return setQuestion(sets.get(p.get("Name")), num(p, "Orderby", 1));
		case "question": return id == null ? null : question(find("questions", "questionNo", id), 0);
		case "postquestionansweroperate": return answer(p);
		case "postquestionanswerquery": return analyses(p.get("Name"));
		case "postquestionwronginsert": return wrongInsert(p);
		case "postquestionwrongcategory": return wrongCategories(p);
		case "postquestionwrongquerybyconditionex": return wrongList(p);
		case "postquestionwrongdel": return done(remove("wrongs", w -> w.getString("wNo").equals(p.get("WNo"))) > 0, "删除");
		case "postquestionwrongdelall": return done(user(p.get("UserId")) != null && remove("wrongs", w -> w.getString("userId").equals(p.get("UserId"))
				&& w.getString("categoryid").equals(p.get("Categoryid"))) >= 0, "删除");
		case "postquestionsubjectivequerybyconditionex": return subjective(p);
		default: return null;
		}
	}

	// ---------------------------------------------------------------- helpers

	private JSONArray list(String name) {
		JSONArray a = db.getJSONArray(name);
		if (a == null) db.put(name, a = new JSONArray());
		return a;
	}

	private List<JSONObject> all(String name, Predicate<JSONObject> f) {
		List<JSONObject> out = new ArrayList<>();
		for (int i = 0; i < list(name).size(); i++) if (f.test(list(name).getJSONObject(i))) out.add(list(name).getJSONObject(i));
		return out;
	}

	private JSONObject find(String name, String key, Object value) {
		List<JSONObject> l = all(name, o -> String.valueOf(value).equals(o.getString(key)));
		return l.isEmpty() ? null : l.get(0);
	}

	private int remove(String name, Predicate<JSONObject> f) {
		int n = list(name).size();
		list(name).removeIf(o -> f.test((JSONObject) o));
		return n - list(name).size();
	}

	private int nextNo(String name, String key) {
		int max = 0;
		for (JSONObject o : all(name, o -> true)) max = Math.max(max, o.getIntValue(key));
		return max + 1;
	}

	private static int num(Map<String, String> p, String key, int def) {
		try { return Integer.parseInt(p.get(key).trim()); } catch (Exception e) { return def; }
	}

	private static String str(Map<String, String> p, String key) {
		String v = p.get(key);
		return v == null || v.equals("null") ? "" : v.trim();
	}

	private static <T> List<T> page(List<T> l, Map<String, String> p) {
		int size = Math.max(1, num(p, "PageSize", 10)), from = (Math.max(1, num(p, "PageIndex", 1)) - 1) * size;
		return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
	}

	private static JSONObject paged(List<?> l, Map<String, String> p) {
		JSONObject o = new JSONObject(true);
		o.put("index", Math.max(1, num(p, "PageIndex", 1)));
		o.put("total", l.size());
		o.put("returnObject", page(l, p));
		return o;
	}

	private static String msg(boolean ok, String text) {
		JSONObject o = new JSONObject(true);
		o.put("status", ok ? 1 : 0);
		o.put("msg", text);
		return o.toJSONString();
	}

	private static String done(boolean ok, String what) {
		return msg(ok, what + (ok ? "成功" : "失败"));
	}

	private String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
	}

	private JSONObject user(String id) { return id == null ? null : find("users", "userID", id); }

	private String nick(String id) {
		JSONObject u = user(id);
		return u == null ? "" : u.getString("nickName");
	}

	// ---------------------------------------------------------------- account

	private String login(Map<String, String> p) {
		JSONObject u = find("users", "name", str(p, "ac"));
		if (u == null || !u.getString("pwd").equals(p.get("pwd"))) return msg(false, "账号或密码错误");
		JSONObject o = JSON.parseObject(msg(true, "登录成功"), Feature.OrderedField);
		o.put("returnObject", profile(u));
		return o.toJSONString();
	}

	private static JSONObject profile(JSONObject u) {
		JSONObject r = new JSONObject(true);
		for (String k : new String[] {"userID", "name", "nickName", "sex", "age", "intro", "school", "province", "city", "professionStatus", "smallFace"})
			r.put(k, u.get(k));
		return r;
	}

	private String sendCode(Map<String, String> p) {
		String mb = str(p, "mb");
		if (!mb.matches("1\\d{10}")) return msg(false, "请输入正确的手机号");
		String code = String.valueOf(100000 + random.nextInt(900000));
		codes.put(mb, code);
		return msg(true, "验证码已发送");
	}

	private String register(Map<String, String> p) {
		String mb = str(p, "mb");
		if (mb.isEmpty() || str(p, "pwd").isEmpty()) return msg(false, "手机号和密码不能为空");
		if (!str(p, "code").equals(codes.get(mb))) return msg(false, "验证码错误");
		if (find("users", "name", mb) != null) return msg(false, "该手机号已注册");
		JSONObject u = new JSONObject(true);
		u.put("userID", String.valueOf(nextNo("users", "userID")));
		u.put("name", mb);
		u.put("pwd", str(p, "pwd"));
		u.put("nickName", str(p, "nk"));
		u.put("sex", 1);
		u.put("age", 0);
		u.put("intro", "");
		u.put("school", str(p, "scl"));
		u.put("province", "");
		u.put("city", "");
		u.put("professionStatus", "");
		u.put("smallFace", "http://service.portal.example/images/face.png");
		u.put("positions", new JSONArray());
		list("users").add(u);
		codes.remove(mb);
		return msg(true, "注册成功");
	}

	private String schools(String key) {
		JSONArray out = new JSONArray();
		int i = 0;
		for (Object s : list("schools")) {
			i++;
			if (key != null && !key.isEmpty() && s.toString().contains(key)) {
				JSONObject o = new JSONObject(true);
				o.put("schoolId", i);
				o.put("name", s);
				out.add(o);
			}
		}
		return out.toJSONString();
	}

	private String readUser(String id) {
		JSONObject u = user(id);
		if (u == null) return "{}";
		JSONObject o = new JSONObject(true);
		o.put("user_id", u.get("userID"));
		o.put("user_name", u.get("name"));
		o.put("nickname", u.get("nickName"));
		o.put("intro", u.get("intro"));
		o.put("sex", u.get("sex"));
		o.put("user_image", u.get("smallFace"));
		return o.toJSONString();
	}

	private String userInfo(String id) {
		JSONObject u = user(id);
		if (u == null) return msg(false, "用户不存在");
		JSONObject o = JSON.parseObject(msg(true, "成功"), Feature.OrderedField);
		o.put("returnObject", profile(u));
		return o.toJSONString();
	}

	private String saveProfile(Map<String, String> p) {
		JSONObject u = user(p.get("UserID"));
		if (u == null) return msg(false, "用户不存在");
		String[][] keys = {{"NickName", "nickName"}, {"Intro", "intro"}, {"School", "school"}, {"Province", "province"},
				{"City", "city"}, {"ProfessionStatus", "professionStatus"}, {"Face", "smallFace"}};
		for (String[] k : keys) if (p.containsKey(k[0])) u.put(k[1], p.get(k[0]).replaceAll("\\?\\d+$", ""));
		if (p.containsKey("Age")) u.put("age", num(p, "Age", u.getIntValue("age")));
		if (p.containsKey("Sex")) u.put("sex", num(p, "Sex", u.getIntValue("sex")));
		return msg(true, "保存成功");
	}

	private String uploadFace(String host, Map<String, String> p, Map<String, byte[]> parts) {
		JSONObject u = user(p.get("UserId"));
		byte[] img = parts.isEmpty() ? null : parts.values().iterator().next();
		if (u == null || img == null || img.length == 0) return msg(false, "上传失败");
		String path = "/upload/face/" + u.getString("userID") + "_" + (++seq) + ".jpg";
		files.put(path, img);
		String url = "http://" + host + path;
		u.put("smallFace", url);
		return msg(true, url);
	}

	private String addAdvice(Map<String, String> p) {
		if (str(p, "content").isEmpty() || user(p.get("userId")) == null) return msg(false, "操作失败");
		JSONObject a = new JSONObject(true);
		a.put("userId", p.get("userId"));
		a.put("content", p.get("content"));
		a.put("source", p.get("source"));
		a.put("dateTimeString", now());
		list("advice").add(a);
		return msg(true, "操作成功");
	}

	// ---------------------------------------------------------------- messages

	private List<JSONObject> inbox(Map<String, String> p, String userKey, String typeKey) {
		List<String> types = Arrays.asList(str(p, typeKey).split(","));
		List<JSONObject> l = all("messages", m -> m.getString("receiver").equals(p.get(userKey))
				&& (str(p, typeKey).isEmpty() || types.contains(m.getString("type"))));
		l.sort((a, b) -> b.getIntValue("msg_no") - a.getIntValue("msg_no"));
		return l;
	}

	private String unreadCount(Map<String, String> p) {
		long n = inbox(p, "UserId", "Type").stream().filter(m -> "未读".equals(m.getString("isRead"))).count();
		return msg(true, String.valueOf(n));
	}

	private String messages(Map<String, String> p) {
		JSONObject o = paged(inbox(p, "User_id", "MessageType"), p);
		String out = o.toJSONString();
		for (Object m : o.getJSONArray("returnObject")) ((JSONObject) m).put("isRead", "已读");   // read once listed
		return out;
	}

	// ---------------------------------------------------------------- news

	private JSONObject news(JSONObject n) {
		JSONObject o = new JSONObject(true);
		int no = n.getIntValue("newsNo");
		o.put("newsNo", no);
		o.put("title", n.get("title"));
		o.put("shortTitle", n.get("title"));
		o.put("intro", n.get("content"));
		o.put("content", n.get("content"));
		o.put("type", n.get("type"));
		o.put("typeName", db.getJSONObject("types").getString(n.getString("type")));
		o.put("area", n.get("area"));
		o.put("companyId", n.get("companyId"));
		o.put("pic", "http://www.newsapp.example/images/news" + no + ".png");
		o.put("dateTimeString", n.get("date"));
		o.put("createDateTime", n.get("date"));
		o.put("recommend", n.getBooleanValue("recommend"));
		o.put("commentCount", all("comments", c -> c.getIntValue("newsNo") == no).size());
		return o;
	}

	private List<JSONObject> newsWhere(Predicate<JSONObject> f) {
		List<JSONObject> l = all("news", f);
		l.sort((a, b) -> b.getString("date").compareTo(a.getString("date")));
		return l;
	}

	private static boolean ofType(JSONObject n, String strType) {
		if (strType == null || strType.isEmpty()) return true;
		List<String> t = Arrays.asList(strType.split(","));
		return t.contains(n.getString("type")) || t.contains(n.getString("tab"));
	}

	private String newsQuery(Map<String, String> p) {
		List<JSONObject> l = newsWhere(n -> ofType(n, str(p, "StrType"))
				&& (!"1".equals(p.get("IsRecommend")) || n.getBooleanValue("recommend"))
				&& (str(p, "Area").isEmpty() || str(p, "Area").equals(n.getString("area")))
				&& (str(p, "CompanyId").isEmpty() || str(p, "CompanyId").equals(n.getString("companyId"))));
		JSONArray out = new JSONArray();
		for (JSONObject n : page(l, p)) out.add(news(n));
		return out.toJSONString();
	}

	private String areas() {
		JSONArray out = new JSONArray();
		Set<String> seen = new LinkedHashSet<>();
		for (JSONObject n : all("news", n -> !n.getString("area").isEmpty())) seen.add(n.getString("area"));
		for (String a : seen) {
			JSONObject o = new JSONObject(true);
			o.put("area", a);
			out.add(o);
		}
		return out.toJSONString();
	}

	private boolean collected(String userId, int newsNo) {
		return !all("collects", c -> c.getString("userId").equals(userId) && c.getIntValue("newsNo") == newsNo).isEmpty();
	}

	private String newsDetail(Map<String, String> p) {
		JSONObject n = find("news", "newsNo", str(p, "NewsNo"));
		if (n == null) return "null";
		JSONObject o = news(n);
		o.put("isCollect", collected(str(p, "UserId"), n.getIntValue("newsNo")) ? "已收藏" : "未收藏");
		return o.toJSONString();
	}

	private String setCollect(Map<String, String> p) {
		String uid = str(p, "UserId");
		int no = num(p, "NewsNo", -1);
		if (user(uid) == null || find("news", "newsNo", no) == null) return msg(false, "操作失败");
		remove("collects", c -> c.getString("userId").equals(uid) && c.getIntValue("newsNo") == no);
		if (num(p, "Status", 0) == 1) {
			JSONObject c = new JSONObject(true);
			c.put("userId", uid);
			c.put("newsNo", no);
			list("collects").add(0, c);
		}
		return msg(true, num(p, "Status", 0) == 1 ? "已收藏" : "取消收藏");
	}

	private String collections(Map<String, String> p) {
		JSONArray out = new JSONArray();
		List<JSONObject> l = all("collects", c -> c.getString("userId").equals(p.get("UserId")));
		for (JSONObject c : page(l, p)) out.add(news(find("news", "newsNo", c.get("newsNo"))));
		return out.toJSONString();
	}

	private String addComment(Map<String, String> p) {
		if (user(p.get("UserId")) == null || str(p, "Content").isEmpty() || find("news", "newsNo", str(p, "NewsNo")) == null)
			return msg(false, "评论失败");
		JSONObject c = new JSONObject(true);
		c.put("commentNo", nextNo("comments", "commentNo"));
		c.put("newsNo", num(p, "NewsNo", 0));
		c.put("userId", p.get("UserId"));
		c.put("content", str(p, "Content"));
		c.put("dateTimeString", now());
		list("comments").add(c);
		return msg(true, "评论成功");
	}

	private JSONObject reply(JSONObject r, int newsNo) {
		JSONObject o = new JSONObject(true);
		o.put("replyNo", r.getIntValue("replyNo"));
		o.put("commentNo", r.get("commentNo"));
		o.put("newsNo", newsNo);
		o.put("news_no", newsNo);
		o.put("userId", r.get("userId"));
		o.put("nickName", nick(r.getString("userId")));
		o.put("img_Url", user(r.getString("userId")).getString("smallFace"));
		o.put("content", r.get("content"));
		o.put("dateTimeString", r.get("dateTimeString"));
		return o;
	}

	/** Whom a reply answers: the comment's author (parentId 0) or the author of the reply it names. */
	private String parentName(JSONObject r) {
		JSONObject parent = r.getIntValue("parentId") == 0 ? find("comments", "commentNo", r.get("commentNo"))
				: find("replies", "replyNo", r.get("parentId"));
		return parent == null ? "" : nick(parent.getString("userId"));
	}

	private String replyList(Map<String, String> p) {
		JSONArray out = new JSONArray();
		List<JSONObject> cs = all("comments", c -> c.getString("newsNo").equals(str(p, "NewsNo")));
		Collections.reverse(cs);
		for (JSONObject c : cs) {
			JSONObject o = reply(c, c.getIntValue("newsNo"));
			o.put("replyNo", 0);
			JSONArray children = new JSONArray();
			for (JSONObject r : all("replies", r -> r.getString("commentNo").equals(c.getString("commentNo")))) {
				JSONObject ro = reply(r, c.getIntValue("newsNo"));
				ro.put("parentUserName", parentName(r));
				children.add(ro);
			}
			o.put("children", children);
			out.add(o);
		}
		return out.toJSONString();
	}

	private String addReply(Map<String, String> p) {
		if (user(p.get("UserId")) == null || str(p, "Content").isEmpty() || find("comments", "commentNo", str(p, "CommentNo")) == null)
			return msg(false, "回复失败");
		JSONObject r = new JSONObject(true);
		r.put("replyNo", nextNo("replies", "replyNo"));
		r.put("commentNo", num(p, "CommentNo", 0));
		r.put("parentId", num(p, "ParentId", 0));
		r.put("seqNo", num(p, "SeqNo", 0));
		r.put("userId", p.get("UserId"));
		r.put("content", str(p, "Content"));
		r.put("dateTimeString", now());
		list("replies").add(r);
		return msg(true, "回复成功");
	}

	private String myComments(Map<String, String> p) {
		JSONArray out = new JSONArray();
		List<JSONObject> cs = all("comments", c -> c.getString("userId").equals(p.get("UserId")));
		Collections.reverse(cs);
		for (JSONObject c : page(cs, p)) {
			JSONObject n = find("news", "newsNo", c.get("newsNo"));
			JSONObject o = reply(c, c.getIntValue("newsNo"));
			o.put("title", n.get("title"));
			o.put("type", n.get("type"));
			o.put("parentUserName", nick(c.getString("userId")));
			out.add(o);
		}
		return out.toJSONString();
	}

	private String myReplies(Map<String, String> p) {
		JSONArray out = new JSONArray();
		List<JSONObject> rs = all("replies", r -> r.getString("userId").equals(p.get("UserId")));
		Collections.reverse(rs);
		for (JSONObject r : page(rs, p)) {
			JSONObject c = find("comments", "commentNo", r.get("commentNo"));
			JSONObject n = find("news", "newsNo", c.get("newsNo"));
			JSONObject o = reply(r, n.getIntValue("newsNo"));
			o.put("parentUserName", parentName(r));
			JSONObject ref = new JSONObject(true);
			ref.put("newsNo", n.getString("newsNo"));
			ref.put("title", n.get("title"));
			ref.put("type", n.get("type"));
			o.put("news", ref);
			out.add(o);
		}
		return out.toJSONString();
	}

	private String banners(Map<String, String> p) {
		String no = str(p, "Condition").replaceAll(".*ad_no\\s*=\\s*(\\d+).*", "$1");
		JSONArray out = new JSONArray();
		out.addAll(all("banners", b -> no.isEmpty() || b.getString("ad_no").equals(no)));
		return out.toJSONString();
	}

	// ---------------------------------------------------------------- institutions

	private JSONObject companyJson(JSONObject c, boolean full) {
		JSONObject o = new JSONObject(true);
		String id = c.getString("companyId");
		for (String k : new String[] {"companyId", "name", "shortName", "category", "tag"}) o.put(k, c.get(k));
		o.put("logo", "http://www.portal.example/images/logo" + id + ".png");
		o.put("imgcover", "http://www.portal.example/images/cover" + id + ".png");
		o.put("imgCount", all("photos", ph -> ph.getString("companyId").equals(id)).size());
		if (full) for (String k : new String[] {"intro", "bigthing", "culture", "corebusiness"}) {
			o.put(k, "<p>" + c.getString(k) + "</p>");
			o.put(k + "Str", c.get(k));
		}
		return o;
	}

	private String companies(Predicate<JSONObject> f) {
		JSONArray out = new JSONArray();
		for (JSONObject c : all("companies", f)) out.add(companyJson(c, false));
		return out.toJSONString();
	}

	private String company(JSONObject c) {
		return c == null ? "null" : companyJson(c, true).toJSONString();
	}

	private String photos(Map<String, String> p) {
		List<JSONObject> l = new ArrayList<>();
		for (JSONObject ph : all("photos", ph -> ph.getString("companyId").equals(p.get("CompanyId")))) {
			JSONObject o = new JSONObject(true);
			o.putAll(ph);
			o.put("pcover", "http://www.portal.example/images/photo" + ph.get("id") + "_s.png");
			o.put("photo", "http://www.portal.example/images/photo" + ph.get("id") + ".png");
			l.add(o);
		}
		return paged(l, p).toJSONString();
	}

	private String positions(Map<String, String> p) {
		JSONObject u = user(p.get("UserId"));
		JSONArray out = new JSONArray();
		if (u == null) return out.toJSONString();
		List<JSONObject> l = all("positions", o -> u.getJSONArray("positions").contains(o.getIntValue("id")));
		for (JSONObject o : page(l, p)) {
			JSONObject r = new JSONObject(true);
			r.putAll(o);
			r.put("logo", "http://www.portal.example/images/logo" + o.get("companyId") + ".png");
			out.add(r);
		}
		return out.toJSONString();
	}

	// ---------------------------------------------------------------- practice

	private String categories(Predicate<JSONObject> f) {
		JSONArray out = new JSONArray();
		out.addAll(all("categories", f));
		return out.toJSONString();
	}

	/** A question as the app reads it; rowNo numbers it in a list. */
	private JSONObject question(JSONObject q, int rowNo) {
		if (q == null) return null;
		JSONObject o = new JSONObject(true);
		for (String k : new String[] {"questionNo", "categoryid", "type", "qname", "answer", "answerdesc"}) o.put(k, q.get(k));
		for (String k : new String[] {"qdesc", "imgqname", "imgdesc", "imganswer"}) o.put(k, q.getString(k) == null ? "" : q.getString(k));
		o.put("rowNo", rowNo);
		JSONArray opts = new JSONArray();
		JSONArray src = q.getJSONArray("options");
		for (int i = 0; src != null && i < src.size(); i++) {
			JSONObject op = new JSONObject(true);
			op.put("opno", String.valueOf((char) ('A' + i)));
			op.put("opname", src.get(i));
			op.put("questionNo", q.get("questionNo"));
			opts.add(op);
		}
		o.put("questionOption", opts);
		int answered = 0, right = 0;
		for (JSONObject s : sets.values())
			for (Object r : s.getJSONArray("rows"))
				if (((JSONObject) r).getString("questionNo").equals(q.getString("questionNo")) && ((JSONObject) r).getIntValue("isright") >= 0) {
					answered++;
					right += ((JSONObject) r).getIntValue("isright");
				}
		o.put("rightPre", (answered == 0 ? 0 : right * 100 / answered) + "%");
		return o;
	}

	private JSONObject newSet(Map<String, String> p, List<JSONObject> qs) {
		JSONObject s = new JSONObject(true);
		String name = "R" + (++seq) + "_" + str(p, "UserId");
		s.put("name", name);
		s.put("userId", str(p, "UserId"));
		s.put("categoryid", num(p, "Categoryid", 0));
		s.put("typeui", num(p, "Typeui", 1));
		JSONArray rows = new JSONArray();
		for (JSONObject q : qs) {
			JSONObject r = new JSONObject(true);
			r.put("rNo", ++seq);
			r.put("orderby", rows.size() + 1);
			r.put("questionNo", q.getIntValue("questionNo"));
			r.put("answer", "");
			r.put("isright", -1);
			rows.add(r);
		}
		s.put("rows", rows);
		sets.put(name, s);
		return s;
	}

	/** The question at position orderby (1-based) of a set, wrapped with the set's name and size. */
	private String setQuestion(JSONObject s, int orderby) {
		JSONObject o = setRow(s, orderby);
		return o == null ? "null" : o.toJSONString();
	}

	private JSONObject setRow(JSONObject s, int orderby) {
		if (s == null || orderby < 1 || orderby > s.getJSONArray("rows").size()) return null;
		JSONObject r = s.getJSONArray("rows").getJSONObject(orderby - 1);
		JSONObject o = new JSONObject(true);
		o.put("name", s.get("name"));
		o.put("total", s.getJSONArray("rows").size());
		o.put("rNo", r.get("rNo"));
		o.put("questionNo", r.get("questionNo"));
		o.put("orderby", orderby);
		o.put("userId", s.get("userId"));
		o.put("categoryid", s.get("categoryid"));
		o.put("question", question(find("questions", "questionNo", r.get("questionNo")), orderby));
		return o;
	}

	private List<JSONObject> wrongsOf(String userId, int categoryid) {
		return all("wrongs", w -> w.getString("userId").equals(userId) && w.getIntValue("categoryid") == categoryid);
	}

	private String randomInsert(Map<String, String> p) {
		if (user(p.get("UserId")) == null) return "null";
		int cat = num(p, "Categoryid", -1);
		List<JSONObject> pool;
		if ("wrongQuestion".equals(p.get("RandomType"))) {
			Set<Integer> nos = new HashSet<>();
			for (JSONObject w : wrongsOf(p.get("UserId"), cat)) nos.add(w.getIntValue("questionNo"));
			pool = all("questions", q -> nos.contains(q.getIntValue("questionNo")));
		} else {
			pool = all("questions", q -> q.getIntValue("categoryid") == cat);
		}
		if (num(p, "Typeui", 1) != 2) Collections.shuffle(pool, random);   // reading keeps passages together
		pool = pool.subList(0, Math.min(pool.size(), Math.max(1, num(p, "Top", 10))));
		return pool.isEmpty() ? "null" : setQuestion(newSet(p, pool), 1);
	}

	/** Reading comprehension: one passage (group) of the category, the next one each time. */
	private String readingInsert(Map<String, String> p) {
		int cat = num(p, "Categoryid", -1);
		List<Integer> groups = new ArrayList<>();
		for (JSONObject q : all("questions", q -> q.getIntValue("categoryid") == cat))
			if (!groups.contains(q.getIntValue("group"))) groups.add(q.getIntValue("group"));
		JSONArray out = new JSONArray();
		if (groups.isEmpty() || user(p.get("UserId")) == null) return out.toJSONString();
		long done = sets.values().stream().filter(s -> s.getIntValue("categoryid") == cat && s.getString("userId").equals(p.get("UserId"))).count();
		int g = groups.get((int) (done % groups.size()));
		JSONObject s = newSet(p, all("questions", q -> q.getIntValue("categoryid") == cat && q.getIntValue("group") == g));
		for (int i = 1; i <= s.getJSONArray("rows").size(); i++) out.add(setRow(s, i));
		return out.toJSONString();
	}

	private String answer(Map<String, String> p) {
		JSONObject s = sets.get(p.get("Name"));
		if (s == null) return msg(false, "没有该套题");
		for (Object o : s.getJSONArray("rows")) {
			JSONObject r = (JSONObject) o;
			if (r.getString("questionNo").equals(str(p, "QuestionNo"))) {
				String right = find("questions", "questionNo", r.get("questionNo")).getString("answer");
				r.put("answer", str(p, "Answer"));
				r.put("isright", right.equals(str(p, "Answer")) ? 1 : 0);
				return msg(true, String.valueOf(r.get("isright")));
			}
		}
		return msg(false, "没有该题");
	}

	private String analyses(String name) {
		JSONArray out = new JSONArray();
		JSONObject s = sets.get(name);
		if (s == null) return out.toJSONString();
		for (Object o : s.getJSONArray("rows")) {
			JSONObject r = (JSONObject) o;
			JSONObject q = find("questions", "questionNo", r.get("questionNo"));
			JSONObject a = new JSONObject(true);
			a.put("uqNo", r.get("rNo"));
			a.put("rNo", r.get("rNo"));
			a.put("name", name);
			a.put("userId", s.get("userId"));
			a.put("categoryid", s.get("categoryid"));
			a.put("questionNo", r.get("questionNo"));
			a.put("qname", q.get("qname"));
			a.put("answer", r.get("answer"));
			a.put("isright", Math.max(0, r.getIntValue("isright")));
			a.put("rowNum", r.get("orderby"));
			a.put("status", 1);
			out.add(a);
		}
		return out.toJSONString();
	}

	private String wrongInsert(Map<String, String> p) {
		JSONObject s = sets.get(p.get("Name"));
		if (s == null) return msg(false, "没有该套题");
		int n = 0;
		for (Object o : s.getJSONArray("rows")) {
			JSONObject r = (JSONObject) o;
			if (r.getIntValue("isright") != 0) continue;
			JSONObject q = find("questions", "questionNo", r.get("questionNo"));
			remove("wrongs", w -> w.getString("userId").equals(s.getString("userId")) && w.getString("questionNo").equals(r.getString("questionNo")));
			JSONObject w = new JSONObject(true);
			w.put("wNo", nextNo("wrongs", "wNo"));
			w.put("userId", s.get("userId"));
			w.put("categoryid", q.get("categoryid"));
			w.put("questionNo", r.get("questionNo"));
			w.put("answer", r.get("answer"));
			w.put("createDatetime", now());
			list("wrongs").add(w);
			n++;
		}
		return msg(true, String.valueOf(n));
	}

	private String wrongCategories(Map<String, String> p) {
		JSONArray out = new JSONArray();
		for (JSONObject c : all("categories", c -> c.getIntValue("parentid") != 0)) {
			int n = wrongsOf(p.get("UserId"), c.getIntValue("categoryid")).size();
			if (n == 0) continue;
			JSONObject o = new JSONObject(true);
			o.putAll(c);
			o.put("name", find("categories", "categoryid", c.get("parentid")).getString("name") + "_" + c.getString("name"));
			o.put("count", n);
			out.add(o);
		}
		return out.toJSONString();
	}

	private String wrongList(Map<String, String> p) {
		List<JSONObject> l = new ArrayList<>();
		for (JSONObject w : wrongsOf(p.get("User_id"), num(p, "Categoryid", -1))) {
			JSONObject a = new JSONObject(true);
			a.putAll(w);
			a.put("qname", find("questions", "questionNo", w.get("questionNo")).get("qname"));
			a.put("isright", 0);
			a.put("rowNum", l.size() + 1);
			l.add(a);
		}
		return paged(l, p).toJSONString();
	}

	private String subjective(Map<String, String> p) {
		List<JSONObject> l = new ArrayList<>();
		for (JSONObject q : all("questions", q -> q.getIntValue("categoryid") == num(p, "Categoryid", -1)))
			l.add(question(q, l.size() + 1));
		return l.isEmpty() ? "null" : paged(l, p).toJSONString();
	}

	// ---------------------------------------------------------------- pages and images

	private static String esc(Object s) {
		return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static String html(String title, String body) {
		return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body>" + body + "</body></html>";
	}

	private static String link(JSONObject n) {
		return "<li><a href=\"http://www.newsapp.example/mobile/raiders/detail.html?newsid=" + n.get("newsNo") + "\">" + esc(n.get("title")) + "</a></li>";
	}

	private String articlePage(String id) {
		JSONObject n = find("news", "newsNo", id);
		if (n == null) return null;
		StringBuilder b = new StringBuilder("<h1>" + esc(n.get("title")) + "</h1><p>" + esc(n.get("date")) + "</p>");
		b.append("<img src=\"http://www.newsapp.example/images/news").append(id).append(".png\"><p>").append(esc(n.get("content"))).append("</p><h3>相关文章</h3><ul>");
		for (JSONObject o : newsWhere(o -> o.getString("type").equals(n.getString("type")) && o != n)) b.append(link(o));
		return html(n.getString("title"), b.append("</ul>").toString());
	}

	private String companyPage(String id, String content) {
		JSONObject c = id == null ? null : find("companies", "companyId", id.replaceAll("[^0-9].*", ""));
		if (c == null) return null;
		String field = content == null || content.isEmpty() ? "intro" : content.toLowerCase(Locale.ROOT);
		return html(c.getString("name"), "<h1>" + esc(c.get("name")) + "</h1><p>" + esc(c.getString(field)) + "</p>");
	}

	private String strategyPage(String strType) {
		StringBuilder b = new StringBuilder("<h1>" + esc(db.getJSONObject("types").getOrDefault(strType, "攻略")) + "</h1><ul>");
		for (JSONObject n : newsWhere(n -> ofType(n, strType))) b.append(link(n));
		return html("攻略", b.append("</ul>").toString());
	}

	/** A small solid-colour PNG, its colour taken from the path so each named image differs. */
	static byte[] png(String seed) {
		try {
			int w = 48, h = 48, rgb = seed.hashCode() | 0x404040;
			ByteArrayOutputStream raw = new ByteArrayOutputStream();
			try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
				for (int y = 0; y < h; y++) {
					z.write(0);
					for (int x = 0; x < w; x++) { z.write(rgb >> 16); z.write(rgb >> 8); z.write(rgb); }
				}
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
			chunk(out, "IHDR", new byte[] {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
			chunk(out, "IDAT", raw.toByteArray());
			chunk(out, "IEND", new byte[0]);
			return out.toByteArray();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
		byte[] t = type.getBytes(StandardCharsets.US_ASCII);
		out.write(new byte[] {(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
		out.write(t);
		out.write(data);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(data);
		long v = crc.getValue();
		out.write(new byte[] {(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v});
	}
}
