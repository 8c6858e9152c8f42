/*
 * Sends one form-encoded POST and returns the whole answer body decoded as UTF-8 text.
 */
package tv.huan.pay.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 向支付平台提交请求
 */
public class HttpOperation {

	/**
	 * 以 application/x-www-form-urlencoded (UTF-8) 提交 content，返回应答内容；连接失败或错误状态时抛出异常
	 */
	public static String doPost(String uri, String content) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(uri).openConnection();
		try {
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(content.getBytes("UTF-8"));
			out.close();
			// getInputStream throws an IOException for an error status such as 500, which is how a
			// failing platform reaches the caller. The tests expect the job to end in a
			// RuntimeException in that case.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) != -1;) {
				body.write(buf, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} finally {
			// Runs after success and after any failure, so the connection is released even when
			// writing or reading throws.
			conn.disconnect();
		}
	}
}
