/*
 * Tests the four posting jobs against an HTTP server that each test starts on a free local port.
 * The server's handler records the path and body of the last request and answers with the text and
 * status the test set beforehand. Each test therefore sets answer, calls a job, then compares the
 * path, the body and the parsed response. Expected signs are rebuilt here with a separate MD5
 * routine, so any change in the signed text or the key shows up as a mismatch.
 */
package tv.huan.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLEncoder;
import java.security.MessageDigest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import tv.huan.pay.entity.ReqInitPCPay;
import tv.huan.pay.entity.ReqInitPay;
import tv.huan.pay.entity.RespInitPCPay;
import tv.huan.pay.entity.RespInitPay;
import tv.huan.pay.internal.BusinessDistribute;
import tv.huan.pay.internal.CreateBusiness;
import tv.huan.pay.internal.ReqBusinessDistribute;
import tv.huan.pay.internal.ReqCreateBusiness;
import tv.huan.pay.internal.RespBusinessDistribute;
import tv.huan.pay.internal.RespCreateBusiness;
import tv.huan.pay.merchart.InitPay;
import tv.huan.pay.merchart.pc.InitPCPay;
import tv.huan.pay.util.PayUtils;

/**
 * The jobs that post to the platform, against a platform on 127.0.0.1 that records what it got.
 */
public class HttpJobsTest {

	private HttpServer server;
	private String domain;
	private String path;
	private String body;
	/**
	 * JUnit makes a fresh instance for each test, so status is 200 unless that test changes it.
	 */
	private int status = 200;
	/**
	 * Must be set before a job posts, because the handler reads it for every request.
	 */
	private String answer;

	@Before
	public void startPlatform() throws Exception {
		// Port 0 lets the system pick a free port, which is read back below to build domain.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			path = exchange.getRequestURI().getPath();
			body = read(exchange.getRequestBody());
			byte[] out = answer.getBytes("UTF-8");
			// The exact byte length is used, not the character count, because the answer may hold
			// multi-byte UTF-8 text.
			exchange.sendResponseHeaders(status, out.length);
			exchange.getResponseBody().write(out);
			exchange.close();
		});
		server.start();
		domain = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	@After
	public void stopPlatform() {
		// A delay of 0 stops the server at once, without waiting for open exchanges.
		server.stop(0);
	}

	/**
	 * Produces the same lowercase 32-digit hex as MD5Encrypt. SignJobsTest reuses it through a
	 * static import.
	 */
	static String md5(String text) throws Exception {
		StringBuilder hex = new StringBuilder();
		for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
			hex.append(String.format("%02x", b));
		}
		return hex.toString();
	}

	private static String read(InputStream in) throws java.io.IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		for (int n; (n = in.read(buf)) != -1;) {
			bytes.write(buf, 0, n);
		}
		return bytes.toString("UTF-8");
	}

	/**
	 * The product name holds a space and non-ASCII text, and the back URL holds ?, & and =. This
	 * lets the test tell the raw signed text apart from the URL-encoded posted body.
	 */
	private static ReqInitPay initPayRequest() {
		ReqInitPay request = new ReqInitPay();
		request.setAppSerialNo("S001");
		request.setHuanID("h42");
		request.setHuanCount("10");
		request.setProductName("会员 月卡");
		request.setBackURL("http://shop.test/back?a=1&b=2");
		request.setSignType("md5");
		return request;
	}

	@Test
	public void initPaySignsWithMd5KeyPostsAndReadsToken() throws Exception {
		answer = "<resp><errorInfo>none</errorInfo><tokenId>T-S001</tokenId></resp>";

		RespInitPay response = new InitPay(domain).init(initPayRequest());

		// huanCount and sign are @NonSign; productName and backURL travel URL-encoded
		String signed = "appSerialNo=S001&huanID=h42&productName=会员 月卡&backURL=http://shop.test/back?a=1&b=2&signType=md5";
		// For md5, the sign is the MD5 of the signed text followed by the MD5 of the key, whereas
		// md5n below appends the raw key.
		String sign = md5(signed + md5(PayUtils.MD5_KEY));
		assertEquals("/huanTVPay/consumptionAction_initPay.action", path);
		// Fields left unset on the request, such as token and appPayKey, appear in neither the
		// body nor the signed text, because null values are skipped.
		assertEquals("appSerialNo=S001&huanID=h42&huanCount=10&productName=" + URLEncoder.encode("会员 月卡", "UTF-8")
				+ "&backURL=" + URLEncoder.encode("http://shop.test/back?a=1&b=2", "UTF-8") + "&signType=md5&sign=" + sign, body);
		assertEquals("T-S001", response.getTokenId());
		assertEquals("none", response.getErrorInfo());
	}

	@Test
	public void initPCPaySignsMd5nWithPcKey() throws Exception {
		answer = "<resp><tokenId>T-P1</tokenId></resp>";
		ReqInitPCPay request = new ReqInitPCPay();
		request.setAppSerialNo("P1");
		request.setAccountID("acc");
		request.setSignType("md5n");

		RespInitPCPay response = new InitPCPay(domain).init(request);

		String signed = "appSerialNo=P1&accountID=acc&signType=md5n";
		assertEquals("/huanTVPay/pcWebPayAction_initPay.action", path);
		// For md5n, the PC key is appended raw to the signed text, with no inner digest.
		assertEquals(signed + "&sign=" + md5(signed + PayUtils.PC_MD5_KEY), body);
		assertEquals("T-P1", response.getTokenId());
		// When the answer has no errorInfo element, errorInfo stays null rather than becoming
		// empty.
		assertNull(response.getErrorInfo());
	}

	@Test
	public void createBusinessSignsWithItsKey() throws Exception {
		answer = "<resp><respCode>0</respCode><appPayKey>K77</appPayKey></resp>";

		RespCreateBusiness response = new CreateBusiness(domain).createBusiness(new ReqCreateBusiness());

		assertEquals("/huanTVPay/createBusinessAction.action", path);
		// The signed text is empty here, so the sign reduces to md5 of md5(key).
		assertEquals("sign=" + md5(md5(PayUtils.CREATE_BUSINESS_KEY)), body);
		assertEquals("0", response.getRespCode());
		assertEquals("K77", response.getAppPayKey());
	}

	@Test
	public void distributeSignsWithItsKeyAndReadsAllFields() throws Exception {
		answer = "<resp><respCode>0</respCode><respInfo>ok</respInfo><appPayKey>K1</appPayKey>"
				+ "<huanID>h9</huanID><availableAmount>5</availableAmount></resp>";
		ReqBusinessDistribute request = new ReqBusinessDistribute();
		request.setAppPayKey("K1");
		request.setHuanID("h9");
		request.setAmount("5");

		RespBusinessDistribute response = new BusinessDistribute(domain).distribute(request);

		String signed = "appPayKey=K1&huanID=h9&amount=5";
		assertEquals("/huanTVPay/businessDistributeAction.action", path);
		// The distribution job signs the md5 way with its own key, over appPayKey, huanID and
		// amount in that order.
		assertEquals(signed + "&sign=" + md5(signed + md5(PayUtils.BUSINESS_DISTRIBUTE_KEY)), body);
		assertEquals("0", response.getRespCode());
		assertEquals("ok", response.getRespInfo());
		assertEquals("K1", response.getAppPayKey());
		assertEquals("h9", response.getHuanID());
		assertEquals("5", response.getAvailableAmount());
	}

	@Test
	public void failedPostThrows() throws Exception {
		answer = "<resp><tokenId>never</tokenId></resp>";
		// A 500 status must surface as a RuntimeException even though the answer carries a
		// tokenId.
		status = 500;
		assertThrows(RuntimeException.class, () -> new InitPay(domain).init(initPayRequest()));

		int closedPort;
		// A socket is bound and closed again to get a port on which nothing is listening, so
		// connecting to it is refused.
		try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
			closedPort = socket.getLocalPort();
		}
		// A refused connection must also end in a RuntimeException.
		assertThrows(RuntimeException.class, () -> new InitPay("http://127.0.0.1:" + closedPort + "/").init(initPayRequest()));
	}
}
