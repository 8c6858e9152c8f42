/*
 * Turns request beans into the name=value strings used for signing and for posting, and reads
 * single values out of the platform's XML answers.
 */
package tv.huan.pay.util;

import java.lang.reflect.Field;
import java.net.URLEncoder;

public class CommonUtils {

	/**
	 * 按字段声明顺序拼成 name=value&... 串，值为 null 的字段不拼。
	 * sign 为 null 时得到签名原串（不含 @NonSign 字段）；
	 * 否则得到提交串（含全部字段，@UrlDecode 字段按UTF-8做URL编码）。
	 */
	public static String objectToStringByUrl(Object bean, String sign) throws Exception {
		StringBuilder str = new StringBuilder();
		// Only fields declared on the bean's own class are read, not inherited ones.
		for (Field field : bean.getClass().getDeclaredFields()) {
			// NonSign is checked before the value is read, so a marked field is dropped from the
			// signed text even when it holds a value. For example, huanCount=10 is posted but not
			// signed.
			if (sign == null && field.isAnnotationPresent(NonSign.class)) {
				continue;
			}
			field.setAccessible(true);
			Object value = field.get(bean);
			if (value == null) {
				continue;
			}
			String text = value.toString();
			if (sign != null && field.isAnnotationPresent(UrlDecode.class)) {
				text = URLEncoder.encode(text, "UTF-8");
			}
			if (str.length() > 0) {
				str.append("&");
			}
			str.append(field.getName()).append("=").append(text);
		}
		return str.toString();
	}

	/**
	 * 取平台应答xml中 <name> 元素的文本，没有时返回 null
	 */
	public static String getXmlValue(String xml, String name) {
		String start = "<" + name + ">";
		int from = xml.indexOf(start);
		if (from < 0) {
			return null;
		}
		from += start.length();
		// The search for the closing tag starts after the opening tag. Reading
		// "<a><tokenId>T</tokenId></a>" for tokenId gives "T", and a repeated element yields only
		// the first occurrence.
		int to = xml.indexOf("</" + name + ">", from);
		return to < 0 ? null : xml.substring(from, to);
	}
}
