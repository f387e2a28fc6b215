// Stands in for the app's news server, which cannot be had here. HTTP on the default URL's port
// 18080, and HTTPS (com.sun.net.httpserver, key in stubs/server.p12) on 18443, the address its INIT
// answer hands out for hosts. The default URL's path is "//client", which com.sun.net.httpserver
// refuses with 400, so port 18080 reads its HTTP/1.1 requests itself. 18080 is also the file
// server's address, which the app asks both over HTTPS (GETFILE) and plain HTTP (GET
// /getfile?name=, a file of stubs/data), so a connection there that opens with a TLS handshake is
// relayed to 18443.
// Each CRequest (command, BaseRequest, body) gets a Packet built from the com.a.a.proto classes,
// computed from an in-memory store seeded from stubs/data/news.txt; what clients send (logins,
// comments, likes, favourites, shares, follows, feedback, reports) is kept and shows in later
// answers. Files (GETFILE, by key or path, in ranges) come from stubs/data/img.
package stubserver;

import com.a.a.proto.*;
import com.google.protobuf.ByteString;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.*;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class NewsServer {
	public static final String HOST = "api.server.example";
	public static final int PORT = 18080, SSL_PORT = 18443;
	/** The most bytes of a file that one GETFILE answer carries. */
	public static int chunk = 1258291;
	static final File STUBS = new File(System.getProperty("stubs.dir", "stubs"));

	static class Article {
		long cid, time;
		int category, goods, favorites, shares;
		String title, source, link, image, event;
		String[] images;
		List<String> text = new ArrayList<>();
	}

	final List<String[]> categories = new ArrayList<>(), sticks = new ArrayList<>(),
			events = new ArrayList<>(), subjects = new ArrayList<>();
	final Map<Long, Article> articles = new LinkedHashMap<>();
	public final Map<Long, List<Comment>> comments = new HashMap<>();
	public final Map<String, Long> sessions = new HashMap<>();
	final Map<Long, String> names = new HashMap<>();
	public final Set<String> goods = new HashSet<>(), favorites = new HashSet<>();
	final Set<Long> handed = new HashSet<>();
	final Map<String, Integer> follows = new LinkedHashMap<>();
	/** Per user/event, how many of its articles the user has marked read. */
	final Map<String, Integer> read = new HashMap<>();
	public final List<FeedbackItem> feedback = new ArrayList<>();
	public final List<Statistics> reports = new ArrayList<>();
	int pushStatus = 1;
	/** The newest app version the server offers; INIT answers with its UpdateInfo when a client has another. */
	public static String version;
	long nextUser = 1000, nextComment = 1, nextMessage = 100;
	/** When this server started (s); an article time below 0 in the data counts back from it. */
	final long started = System.currentTimeMillis() / 1000;
	/** Each user's notify messages (replies to and goods of the user's comments), and the newest id the user has fetched. */
	final Map<Long, List<MessageItem>> inbox = new HashMap<>();
	final Map<Long, Long> seen = new HashMap<>();
	private ServerSocket http;
	private HttpsServer https;

	public static void main(String[] args) throws Exception {
		start();
	}

	public static NewsServer start() throws Exception {
		NewsServer s = new NewsServer();
		s.load(new File(STUBS, "data/news.txt"));
		InetAddress lo = InetAddress.getLoopbackAddress();
		s.http = new ServerSocket(PORT, 50, lo);
		Thread t = new Thread(s::serveHttp, "news-server-http");
		t.setDaemon(true);
		t.start();
		char[] pw = "changeit".toCharArray();
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(new File(STUBS, "server.p12"))) {
			ks.load(in, pw);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, pw);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		s.https = HttpsServer.create(new InetSocketAddress(lo, SSL_PORT), 0);
		s.https.setHttpsConfigurator(new HttpsConfigurator(ssl));
		s.https.createContext("/client", s::handle);
		s.https.start();
		return s;
	}

	/** How often an article was shared. */
	public synchronized int shares(long cid) {
		return articles.get(cid).shares;
	}

	public void stop() throws IOException {
		http.close();
		https.stop(0);
	}

	/** Plain HTTP/1.1 on the default port: one POST or GET /getfile per connection, answered and
	 * closed. A connection that opens with a TLS handshake is relayed to the HTTPS port. */
	void serveHttp() {
		while (!http.isClosed()) {
			try {
				Socket c = http.accept();
				int first = c.getInputStream().read();
				if (first == 0x16) {
					Socket t = new Socket(InetAddress.getLoopbackAddress(), SSL_PORT);
					t.getOutputStream().write(first);
					relay(c, t);
					relay(t, c);
				} else
					try (c) {
						answerHttp(c, first);
					}
			} catch (IOException | RuntimeException e) {
				// a broken connection ends only itself
			}
		}
	}

	/** Answers one plain HTTP request whose first byte was read already. */
	void answerHttp(Socket c, int first) throws IOException {
		InputStream in = new BufferedInputStream(new SequenceInputStream(
				new ByteArrayInputStream(new byte[] { (byte) first }), c.getInputStream()));
		String request = readLine(in);
		int length = 0;
		for (String line; !(line = readLine(in)).isEmpty();)
			if (line.toLowerCase(Locale.ROOT).startsWith("content-length:"))
				length = Integer.parseInt(line.substring(15).trim());
		byte[] out = request.startsWith("GET ") ? getFile(request.split(" ")[1]) : process(in.readNBytes(length));
		OutputStream os = c.getOutputStream();
		os.write(((out != null ? "HTTP/1.1 200 OK" : "HTTP/1.1 404 Not Found") + "\r\nContent-Length: "
				+ (out != null ? out.length : 0) + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
		if (out != null) os.write(out);
		os.flush();
	}

	/** Copies what from sends to to on a thread of its own, and closes both when from ends. */
	static void relay(Socket from, Socket to) throws IOException {
		InputStream in = from.getInputStream();
		OutputStream out = to.getOutputStream();
		Thread t = new Thread(() -> {
			try {
				in.transferTo(out);
			} catch (IOException e) {
				// the other side closed
			}
			try {
				from.close();
				to.close();
			} catch (IOException e) {
			}
		}, "news-server-relay");
		t.setDaemon(true);
		t.start();
	}

	/** The file of stubs/data named by the name parameter of /getfile?[dir=..&]name=.., or null. */
	static byte[] getFile(String target) throws IOException {
		for (String p : target.substring(target.indexOf('?') + 1).split("&"))
			if (p.startsWith("name=")) {
				File f = new File(STUBS, "data/" + new File(p.substring(5)).getName());
				return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
			}
		return null;
	}

	static byte[] md5(File f) throws IOException {
		try {
			return java.security.MessageDigest.getInstance("MD5").digest(Files.readAllBytes(f.toPath()));
		} catch (java.security.NoSuchAlgorithmException e) {
			throw new IOException(e);
		}
	}

	static String readLine(InputStream in) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (int ch; (ch = in.read()) != -1 && ch != '\n';)
			if (ch != '\r') sb.append((char) ch);
		return sb.toString();
	}

	public void load(File f) throws IOException {
		for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
			if (line.isEmpty() || line.startsWith("#")) continue;
			String[] r = line.split("\\|", -1);
			switch (r[0]) {
			case "category": categories.add(r); break;
			case "stick": sticks.add(r); break;
			case "event": events.add(r); break;
			case "subject": subjects.add(r); break;
			case "article":
				Article a = new Article();
				a.cid = Long.parseLong(r[1]);
				a.category = Integer.parseInt(r[2]);
				a.title = r[3];
				a.source = r[4];
				a.time = Long.parseLong(r[5]);
				if (a.time < 0) a.time += started;
				a.link = r[6];
				// The image field may name several files, split by ','; the first is the title image.
				a.images = r[7].split(",");
				a.image = a.images[0];
				a.event = r[8];
				a.text.addAll(Arrays.asList(r).subList(9, r.length));
				articles.put(a.cid, a);
				break;
			}
		}
	}

	void handle(HttpExchange ex) throws IOException {
		byte[] out = process(ex.getRequestBody().readAllBytes());
		ex.sendResponseHeaders(200, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	/** One request packet in, one Packet out. */
	public byte[] process(byte[] in) {
		int cmd = 0;
		long id = 0, user = 0;
		ResultCode code;
		ByteString body = ByteString.EMPTY;
		try {
			CRequest p = CRequest.parseFrom(in);
			cmd = p.getCommand();
			id = p.getTimestamp();
			user = userOf(BaseRequest.parseFrom(p.getBaseData()));
			Object[] answer;
			synchronized (this) {
				answer = answer(RequestType.forNumber(cmd), user, p.getBody());
			}
			code = (ResultCode) answer[0];
			if (answer[1] != null) body = (ByteString) answer[1];
		} catch (IOException | RuntimeException e) {
			code = ResultCode.PAR_ERROR;
		}
		return Packet.newBuilder().setVersion(4).setEncryptType(EncryptType.NONE).setMsgType(cmd).setId(id)
				.setHeader(PacketHeader.newBuilder().setUserId(user).setResult(code).build().toByteString())
				.setBody(body).setTime(System.currentTimeMillis() / 1000).build().toByteArray();
	}

	long userOf(BaseRequest base) {
		Long u = sessions.get(base.getToken());
		return u != null ? u : base.getTargetId() > 0 ? base.getTargetId() : 0;
	}

	static Object[] ok(com.google.protobuf.MessageLite m) {
		return new Object[] { ResultCode.SUCCESS, m.toByteString() };
	}

	static Object[] code(ResultCode c) {
		return new Object[] { c, null };
	}

	/** The answer to one command: its ResultCode and body. */
	Object[] answer(RequestType cmd, long user, ByteString b) throws IOException {
		long now = System.currentTimeMillis() / 1000;
		switch (cmd) {
		case INIT: {
			InitReq q = InitReq.parseFrom(b);
			HomeData.Builder r = HomeData.newBuilder().setServerTime(now)
					.addHost(ServerAddress.newBuilder().setHost(HOST).setPort(SSL_PORT))
					.addFileServer(ServerAddress.newBuilder().setHost(HOST).setPort(PORT));
			if (version != null && !version.equals(q.getVersionName()))
				// the package is stubs/data/update.apk, served by GET /getfile, with its md5 (lower-case hex)
				r.setUpdateInfo(UpdateInfo.newBuilder().setVersion(version).setUrl("http://" + HOST + ":" + PORT + "/getfile?name=update.apk")
						.setDescription("新版本 " + version).setMd5(HexFormat.of().formatHex(md5(new File(STUBS, "data/update.apk")))));
			for (String[] c : categories)
				r.addCategories(CategoryInfo.newBuilder().setId(Integer.parseInt(c[1])).setName(c[2]).setTitle(c[3])
						.setType(DataType.forNumber(Integer.parseInt(c[4]))).setIndex(Integer.parseInt(c[5])));
			return ok(r.build());
		}
		case LOGIN: {
			LoginRequest q = LoginRequest.parseFrom(b);
			if (q.getOpenId().isEmpty()) return code(ResultCode.PAR_ERROR);
			String session = UUID.randomUUID().toString();
			long uid = nextUser++;
			sessions.put(session, uid);
			names.put(uid, q.getUserName());
			// Field 2 of the login answer is the user id; 4 is 0 for a full login.
			return ok(LoginResponse.newBuilder().setToken(session).setExpiresAt(uid).setState(0).build());
		}
		case LOGOUT: {
			return code(sessions.remove(LogoutRequest.parseFrom(b).getToken()) != null ? ResultCode.SUCCESS
					: ResultCode.NO_LOGIN);
		}
		case GETCONTENT: {
			// The count and the CContent of each known id.
			CContentList.Builder list = CContentList.newBuilder();
			for (long cid : ContentRequestBody.parseFrom(b).getContentIdList())
				if (articles.containsKey(cid)) list.addItems(content(articles.get(cid), user));
			if (list.getItemsCount() == 0) return code(ResultCode.RESULT_EMPTY);
			return ok(ContentDataResponse.newBuilder().setCount(list.getItemsCount()).setContent(list.build()).build());
		}
		case GETCOMMENT: {
			CommentRequestBody q = CommentRequestBody.parseFrom(b);
			if (!articles.containsKey(q.getContentId())) return code(ResultCode.RESULT_EMPTY);
			List<Comment> all = comments.getOrDefault(q.getContentId(), Collections.emptyList());
			int size = q.getPageSize() > 0 ? q.getPageSize() : 20, from = Math.max(0, q.getPageIndex());
			List<Comment> page = all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
			return ok(CommentListResponse.newBuilder().setCommentCount(page.size()).addAllComments(page)
					.setTotal(all.size()).build());
		}
		case ADDCOMMENT: {
			AddCommentRequest q = AddCommentRequest.parseFrom(b);
			if (!articles.containsKey(q.getContentId()) || q.getText().isEmpty()) return code(ResultCode.PAR_ERROR);
			Comment c = Comment.newBuilder().setId(nextComment++)
					.setUser(UserBrief.newBuilder().setId(user).setName(names.getOrDefault(user, "user" + user))).setText(q.getText())
					.setTime(now).setType(q.getTarget()).setGoodCount(0).build();
			List<Comment> cs = comments.computeIfAbsent(q.getContentId(), k -> new ArrayList<>());
			// A reply to a comment (its id in replyTo) is a C2C message to that comment's author.
			Article a = articles.get(q.getContentId());
			for (Comment o : cs)
				if (q.getTarget() == CommentTarget.TOCOMMENT && o.getId() == q.getReplyTo())
					inform(o, MessageType.C2C, user, q.getText(), c.getId(), a, now);
			cs.add(0, c);
			return ok(AddCommentResponse.newBuilder().setComment(c).setCid(q.getContentId()).build());
		}
		case ADDGOOD: {
			AddGoodRequest q = AddGoodRequest.parseFrom(b);
			Article a = articles.get(q.getTargetId());
			if (a == null) return code(ResultCode.PAR_ERROR);
			if (q.hasExtraId()) {
				// A comment's good (type 1) or its undoing (-1): its count is the users who gave it.
				// Its author gets a G2C message for a new good and a DEC for one taken back.
				List<Comment> cs = comments.getOrDefault(a.cid, Collections.emptyList());
				for (int i = 0; i < cs.size(); i++)
					if (cs.get(i).getId() == q.getExtraId()) {
						MobileInfo.Builder users = MobileInfo.newBuilder();
						for (UserBrief u : cs.get(i).getGoodInfo().getUsersList())
							if (u.getId() != user) users.addUsers(u);
						boolean had = users.getUsersCount() < cs.get(i).getGoodInfo().getUsersCount();
						if (q.getGoodType() == 1) users.addUsers(UserBrief.newBuilder().setId(user).setName(names.getOrDefault(user, "")));
						if (had != (q.getGoodType() == 1))
							inform(cs.get(i), had ? MessageType.DEC : MessageType.G2C, user, "", cs.get(i).getId(), a, now);
						cs.set(i, cs.get(i).toBuilder().setGoodCount(users.getUsersCount()).setGoodInfo(users).build());
					}
				return code(ResultCode.SUCCESS);
			}
			// Type 1 likes, -1 takes the like back.
			if (q.getGoodType() == 1 ? goods.add(user + "/" + a.cid) : goods.remove(user + "/" + a.cid))
				a.goods += q.getGoodType() == 1 ? 1 : -1;
			return code(ResultCode.SUCCESS);
		}
		case ADDFAVORITE: {
			ConnectionInfo q = (ConnectionInfo) ConnectionInfo.PARSER.parseFrom(b);
			Article a = articles.get(q.getTimestamp());
			if (a == null) return code(ResultCode.PAR_ERROR);
			// Type 1 adds the favourite, any other removes it.
			boolean had = favorites.contains(user + "/" + a.cid);
			if (q.getCode() == 1 && !had) {
				favorites.add(user + "/" + a.cid);
				a.favorites++;
			} else if (q.getCode() != 1 && had) {
				favorites.remove(user + "/" + a.cid);
				a.favorites--;
			}
			return code(ResultCode.SUCCESS);
		}
		case ADDSHARE: {
			Article a = articles.get(ShareRequest.parseFrom(b).getShareId());
			if (a == null) return code(ResultCode.PAR_ERROR);
			a.shares++;
			return code(ResultCode.SUCCESS);
		}
		case COMPLAIN: {
			Statistics q = (Statistics) Statistics.PARSER.parseFrom(b);
			if (!articles.containsKey(q.getViewCount())) return code(ResultCode.PAR_ERROR);
			reports.add(q);
			return code(ResultCode.SUCCESS);
		}
		case SENDFEEDBACK: {
			RequestPacket q = (RequestPacket) RequestPacket.PARSER.parseFrom(b);
			feedback.add(FeedbackItem.newBuilder().setContent(q.getPayload().toStringUtf8()).setTime(now).setType(1)
					.build());
			return code(ResultCode.SUCCESS);
		}
		case GETFEEDBACK: {
			FeedbackRequestBody.parseFrom(b);
			// Newest first; with none the result is 0 (no history).
			List<FeedbackItem> newest = new ArrayList<>(feedback);
			Collections.reverse(newest);
			return ok(FeedbackListResponse.newBuilder().setResult(feedback.isEmpty() ? 0 : 1).addAllFeedback(newest).build());
		}
		case CSYNC: {
			// CSyncRsp: message, feedback and follow counts, the newest content id, and per asked
			// category its newest content id (read by the app as key and value); the app asks
			// with no categories, which means all of them.
			ContentListBuilder r = ContentList.newBuilder().setCode((int) notices(user).stream().filter(m -> m.getId() > seen.getOrDefault(user, 0L)).count()).setTotal(feedback.size())
					.setFlag((int) follows.keySet().stream().filter(k -> k.startsWith(user + "/")).count());
			long max = 0;
			List<Integer> cats = new ArrayList<>(SyncRequestBody.parseFrom(b).getCategoryListList());
			if (cats.isEmpty())
				for (String[] c : categories) cats.add(Integer.parseInt(c[1]));
			for (int cat : cats) {
				long newest = 0;
				for (Article a : articles.values())
					if (a.category == cat) newest = Math.max(newest, a.cid);
				if (newest > 0) r.addItem(ContentItem.newBuilder().setKey(cat).setValue((int) newest).build());
				max = Math.max(max, newest);
			}
			return ok(r.setTimestamp(max).build());
		}
		case GETNOTIFYMESSAGE: {
			// Newest first; a cursor above 0 asks for the ids up to it.
			GetNotifyMessageReq q = GetNotifyMessageReq.parseFrom(b);
			NotifyMessageResult.Builder r = NotifyMessageResult.newBuilder();
			for (MessageItem m : notices(user))
				if ((q.getCursorId() <= 0 || m.getId() <= q.getCursorId())
						&& (q.getPageSize() <= 0 || r.getMessagesCount() < q.getPageSize())) {
					r.addMessages(m);
					seen.merge(user, m.getId(), Math::max);
				}
			if (r.getMessagesCount() == 0) return code(ResultCode.RESULT_EMPTY);
			return ok(GetNotifyMessageResponse.newBuilder().setResult(r).build());
		}
		case GETFILE: {
			GetFileReq q = GetFileReq.parseFrom(b);
			// A file is named by its path, or by the name of the image reference handed out earlier.
			String name = q.hasFilePath() ? q.getFilePath() : q.getEntryInfo().getName();
			File f = new File(STUBS, "data/img/" + new File(name).getName());
			if (!f.isFile()) return code(ResultCode.RESULT_EMPTY);
			byte[] all = Files.readAllBytes(f.toPath());
			GetFileResp.Builder r = GetFileResp.newBuilder().setType(q.getFileType()).setTotalSize(all.length);
			// Asked with no range, a file that fits one chunk comes whole with start = end = 0;
			// a bigger one comes as its first chunk (firstChunk > 0, end = where the next range
			// starts). A range [start, end) (end -1: to the file's end) comes back with its bounds,
			// at most one chunk of it.
			if (!q.hasRangeStart()) {
				if (all.length <= chunk) return ok(r.setData(ByteString.copyFrom(all)).setStart(0).setEnd(0).setFirstChunk(0).build());
				return ok(r.setData(ByteString.copyFrom(all, 0, chunk)).setStart(0).setEnd(chunk).setFirstChunk(chunk).build());
			}
			int from = Math.min(Math.max(0, q.getRangeStart()), all.length);
			int to = q.getRangeEnd() == -1 ? all.length : Math.max(from, Math.min(q.getRangeEnd(), all.length));
			to = Math.min(to, from + chunk);
			return ok(r.setData(ByteString.copyFrom(all, from, to - from)).setStart(from).setEnd(to).setFirstChunk(0).build());
		}
		case GETSTICK: {
			GetStickReq.parseFrom(b);
			StickResponse.Builder r = StickResponse.newBuilder().setStamp(now);
			for (String[] s : sticks)
				r.addStickItems(StickItem.newBuilder().setSid(Integer.parseInt(s[1]))
						.setType(StickType.forNumber(Integer.parseInt(s[2]))).setTitle(s[3]).setImage(s[4])
						.setDataId(s[5]).setEndTime(Long.parseLong(s[6])));
			return ok(r.setTotalCount(sticks.size()).build());
		}
		case GETSUBJECT: {
			GetSubjectReq q = GetSubjectReq.parseFrom(b);
			for (String[] s : subjects) {
				if (Long.parseLong(s[1]) != q.getSubjectId()) continue;
				Subject.Builder r = Subject.newBuilder().setSid(q.getSubjectId()).setCategoryId(Integer.parseInt(s[2]))
						.setTitle(s[3]).setDescription(s[4]).setDate(now)
						.setBackImage(image(q.getSubjectId(), s[5]))
						.setStatus(1).setShareUrl(s[7]);
				for (String cid : s[6].split(","))
					if (articles.containsKey(Long.parseLong(cid))) r.addContent(item(articles.get(Long.parseLong(cid))));
				return ok(SubjectResponse.newBuilder().setSubject(r).build());
			}
			return code(ResultCode.RESULT_EMPTY);
		}
		case GETCONTENTTITLE: {
			ContentTitleResponse.Builder r = ContentTitleResponse.newBuilder().setIRet(0);
			for (long cid : ContentTitleRequestBody.parseFrom(b).getContentIdList())
				if (articles.containsKey(cid)) {
					Article a = articles.get(cid);
					// the app's list sorts by pdate (field 12, which the schema's CContentSimple lacks)
					r.addItems(ArticleInfo.newBuilder().setCid(cid).setTitle(a.title).setSource(a.source).setCdate(a.time).setPdate(a.time)
							.setLink(a.link).setImage(image(cid, a.image)));
				}
			return r.getItemsCount() == 0 ? code(ResultCode.RESULT_EMPTY) : ok(r.build());
		}
		case GETCONTENTDETAIL: {
			Article a = articles.get(ContentDetailRequestBody.parseFrom(b).getContentId());
			if (a == null) return code(ResultCode.RESULT_EMPTY);
			List<Comment> cs = comments.getOrDefault(a.cid, Collections.emptyList());
			ContentDetailResponse.Builder r = ContentDetailResponse.newBuilder().addAllComments(cs)
					.setCommentTotal(cs.size()).setShareCount(a.shares).setPraised(goods.contains(user + "/" + a.cid) ? 1 : 0)
					.setGoodCount(a.goods);
			for (String[] e : events)
				if (e[1].equals(a.event))
					r.addEvents(TimelineEvent.newBuilder().setId(a.cid).setTitle(e[3]).setDesc(e[4]).setFrom(e[5])
							.setTime(a.time));
			for (Article o : articles.values())
				if (o.category == a.category && o.cid != a.cid) r.addRelated(RelatedItem.newBuilder().setTitle(o.title)
						.setType(RelatedType.RT_FILE).setContentId(o.cid).setSourceId(o.category));
			return ok(r.build());
		}
		case GETCONTENTCOM: {
			Article a = articles.get(ContentComRequestBody.parseFrom(b).getContentId());
			if (a == null) return code(ResultCode.RESULT_EMPTY);
			ContentResponseBuilder r = ContentResponse.newBuilder().setIRet(0).setContent(content(a, user));
			// A list category's article comes with its text and images as TextImageData.
			if (listCategory(a.category)) r.setDataType(DataType.CP_LIST).setTextImage(textImage(a, user));
			else r.setDataType(DataType.CP_BRIEF);
			return ok(r.build());
		}
		case GETTEXTIMAGECONTENT: {
			// The TextImageData of each known content id.
			TextImageResponseBuilder r = TextImageResponse.newBuilder().setIRet(0);
			int n = 0;
			for (long cid : GetTextImageContentReq.parseFrom(b).getContentIdList())
				if (articles.containsKey(cid)) {
					r.addItem(textImage(articles.get(cid), user));
					n++;
				}
			return n == 0 ? code(ResultCode.RESULT_EMPTY) : ok(r.build());
		}
		case GETCONTENTNEW: {
			// The count, CContent and TextImageData of each known id.
			ContentNewResponseBuilder r = ContentNewResponse.newBuilder();
			int n = 0;
			for (ContentItem i : GetContentNewRequest.parseFrom(b).getContentList()) {
				Article a = articles.get(i.getCid());
				if (a == null) continue;
				r.addContent(content(a, user)).addHeader(textImage(a, user));
				n++;
			}
			return n == 0 ? code(ResultCode.RESULT_EMPTY) : ok(r.setCount(n).build());
		}
		case GETNEWCONTENTID: {
			// Request: category (1), the ids the client holds (2). Answer: the ids it lacks and was
			// not handed before, the counts of every article of the category, and whether a stick
			// carousel exists.
			GetNewContentIdRequest q = GetNewContentIdRequest.parseFrom(b);
			NewContentIdResponse.Builder r = NewContentIdResponse.newBuilder().setStickState(sticks.isEmpty() ? 0 : 1);
			for (Article a : articles.values()) {
				if (a.category != q.getPageSize()) continue;
				if (handed.add(a.cid) && !q.getContentIdList().contains(a.cid))
					r.addContentIds(ContentHeader.newBuilder().setCid(a.cid).setVersion(1));
				r.addStats(stat(a, user));
			}
			return ok(r.setNewCount(r.getContentIdsCount()).build());
		}
		case CHECKCONTENT: {
			CheckContentResponse.Builder r = CheckContentResponse.newBuilder();
			for (long cid : CheckContentRequest.parseFrom(b).getContentIdList())
				if (articles.containsKey(cid)) r.addStats(stat(articles.get(cid), user));
			return r.getStatsCount() == 0 ? code(ResultCode.RESULT_EMPTY) : ok(r.build());
		}
		case CHECKCONTENTVER: {
			// CCheckContentVerRsp: cid (1), version (2) and category (3) of each known content.
			ContentVersionResponse.Builder r = ContentVersionResponse.newBuilder();
			for (ContentItem i : CheckContentVersionRequest.parseFrom(b).getContentList()) {
				Article a = articles.get(i.getContentId());
				if (a != null) r.addVersions(ContentVersion.newBuilder().setId(a.cid).setReadState(1).setPublishType(a.category));
			}
			return ok(r.build());
		}
		case GETFOLLOW: {
			// A FollowData per followed event: its newest article, category, count of articles not
			// yet read and event id. All come on the first page; asking for more (1) gets none.
			if (GetFollowReq.parseFrom(b).getFollowId() == 1) return code(ResultCode.RESULT_EMPTY);
			FollowListResultBuilder r = FollowListResult.newBuilder().setIRet(0);
			int n = 0;
			for (String key : follows.keySet()) {
				if (!key.startsWith(user + "/")) continue;
				String event = key.substring(key.indexOf('/') + 1);
				Article last = null;
				int count = 0;
				for (Article a : articles.values())
					if (a.event.equals(event)) {
						count++;
						if (last == null || a.time > last.time) last = a;
					}
				if (last == null) continue;
				r.addItem(PageRequest.newBuilder().setInfo(item(last)).setOffset(last.category).setLimit(count - read.getOrDefault(key, 0))
						.setBody(event).build());
				n++;
			}
			return n == 0 ? code(ResultCode.RESULT_EMPTY) : ok(r.build());
		}
		case FOLLOW: {
			FollowRequestBody q = FollowRequestBody.parseFrom(b);
			// Each item is an event id and its category; type (offset) 1 follows them, any other unfollows.
			for (FollowItem i : q.getItemList())
				if (q.getOffset() == 1) follows.put(user + "/" + i.getValue(), pushStatus);
				else follows.remove(user + "/" + i.getValue());
			return code(ResultCode.SUCCESS);
		}
		case FOLLOWBYCID: {
			FollowByCidRequestBody q = FollowByCidRequestBody.parseFrom(b);
			for (ContentItem i : q.getItemList()) {
				Article a = articles.get(i.getContentId());
				if (a == null || a.event.isEmpty()) return code(ResultCode.PAR_ERROR);
				if (q.getType() == 1) follows.put(user + "/" + a.event, pushStatus);
				else follows.remove(user + "/" + a.event);
			}
			return code(ResultCode.SUCCESS);
		}
		case SETFOLLOWSTATUS: {
			pushStatus = FollowStatusRequest.parseFrom(b).getStatus();
			follows.replaceAll((k, v) -> k.startsWith(user + "/") ? pushStatus : v);
			return code(ResultCode.SUCCESS);
		}
		case READNEWCONTENT:
			return code(ResultCode.SUCCESS);
		case READNEWCONTENTBYCID: {
			// The newest article of each followed event read: all its articles count as read.
			for (ContentItem i : ReadNewContentRequest.parseFrom(b).getContentList()) {
				Article a = articles.get(i.getContentId());
				if (a == null || !follows.containsKey(user + "/" + a.event)) continue;
				read.put(user + "/" + a.event, (int) articles.values().stream().filter(o -> o.event.equals(a.event)).count());
			}
			return code(ResultCode.SUCCESS);
		}
		default:
			return code(ResultCode.PAR_ERROR);
		}
	}

	/** The user's messages, newest first. */
	List<MessageItem> notices(long user) {
		List<MessageItem> all = new ArrayList<>(inbox.getOrDefault(user, Collections.emptyList()));
		all.sort((x, y) -> Long.compare(y.getId(), x.getId()));
		return all;
	}

	/** A message to the author of comment o about user's reply (C2C) or good (G2C, DEC when taken back). */
	void inform(Comment o, MessageType type, long user, String reply, long target, Article a, long now) {
		inbox.computeIfAbsent(o.getUser().getId(), k -> new ArrayList<>()).add(MessageItem.newBuilder()
				.setId(nextMessage++).setType(type).setTime(now).setMyComment(o.getText())
				.setUser(UserInfo.newBuilder().setUserId(user).setName(names.getOrDefault(user, "user" + user)))
				.setReplyText(reply).setTargetId(target).setCommentType(a.category)
				.setInfo(ItemInfo.newBuilder().setAuthorId(a.cid).setText(a.title).setEntry(image(a.cid, a.image))).build());
	}

	boolean listCategory(int id) {
		for (String[] c : categories)
			if (Integer.parseInt(c[1]) == id) return c[4].equals("2");
		return false;
	}

	/** CContentCount of an article. */
	ContentStat stat(Article a, long user) {
		return ContentStat.newBuilder().setContentId(a.cid).setStatus(1)
				.setCommentCount(comments.getOrDefault(a.cid, Collections.emptyList()).size()).setLikeCount(a.goods)
				.setReadCount(a.favorites).setShareCount(a.shares).build();
	}

	/** TextImageData of an article: its text segments and image in order, and (size) whether the user follows its event. */
	ReqHeader textImage(Article a, long user) {
		ReqHeaderBuilder r = ReqHeader.newBuilder().setUserId(a.cid).setSessionId(a.title).setChannel(a.source)
				.setKind(a.time).setLabel(a.link).setType(1).setExtra(a.event).setOffset(a.category)
				.setSize(follows.containsKey(user + "/" + a.event) ? 1 : 0);
		for (String t : a.text)
			r.addItem(ItemInfo.newBuilder().setType(0).setText(t).build());
		// Text is type 0, an image type 1; the cache reads its image, the detail page its attachment.
		for (String f : a.images) {
			EntryInfo img = image(a.cid, f).build();
			r.addItem(ItemInfo.newBuilder().setType(1).setImage(img).setAttachment(img).build()).addEntry(img);
		}
		return r.build();
	}

	/** CImageData of a placeholder image, named by its file (GETFILE asks by it). */
	static EntryInfo.Builder image(long id, String file) {
		return EntryInfo.newBuilder().setId(id).setSubId(0).setName(file);
	}

	/** CImageArray of an article's images. */
	static ImageList images(Article a) {
		ImageList.Builder r = ImageList.newBuilder();
		for (String f : a.images)
			r.addImage(image(a.cid, f));
		return r.build();
	}

	/** CContentSimple of an article. */
	ContentItem item(Article a) {
		return ContentItem.newBuilder().setCid(a.cid).setTitle(a.title).setSource(a.source).setTime(a.time)
				.setLink(a.link).setImage(image(a.cid, a.image))
				.setCategoryId(a.category).build();
	}

	/** CContent of an article, with its counts and the asking user's like and favourite. */
	ContentInfo content(Article a, long user) {
		DescriptionList.Builder text = DescriptionList.newBuilder();
		for (String t : a.text)
			text.addItems(DescriptionItem.newBuilder().setStyle(ContentDescType.Normal).setContent(t));
		return ContentInfo.newBuilder().setCid(a.cid).setItem(item(a)).setTagList(text).setVersion(1)
				.setEntryList(images(a))
				.setCommentCount(comments.getOrDefault(a.cid, Collections.emptyList()).size()).setGoodCount(a.goods)
				.setFavoriteCount(a.favorites).setShareCount(a.shares)
				.setGoodState(goods.contains(user + "/" + a.cid) ? 1 : 0)
				.setFavoriteState(favorites.contains(user + "/" + a.cid) ? 1 : 0).setEventId(a.event)
				.setIsFollow(follows.containsKey(user + "/" + a.event) ? 1 : 0)
				.setCategory(a.category).setUpdateTime(a.time).build();
	}
}
