/*
 * Tests recharge signing in its md5, md5n and rsa forms, along with the RSA signature service,
 * using a fresh 1024-bit key pair for each test. Before each test the pair is put into
 * SignatureServiceImpl's static provider, and after it that provider is replaced by one with an
 * empty key map. This keeps keys from one test from reaching another. Verification goes through
 * the same service and uses whatever public key it currently has.
 */
package tv.huan.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static tv.huan.pay.HttpJobsTest.md5;

import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import tv.huan.pay.entity.ReqPCRecharge;
import tv.huan.pay.entity.ReqRecharge;
import tv.huan.pay.merchart.RechargeUtil;
import tv.huan.pay.merchart.pc.PCRechargeUtil;
import tv.huan.pay.util.PayUtils;
import tv.huan.pay.util.certificateSign.entity.SecurityEntity;
import tv.huan.pay.util.certificateSign.entity.SecurityProvider;
import tv.huan.pay.util.certificateSign.service.impl.SignatureServiceImpl;

/**
 * Recharge signs and the certificate signature, with a key pair made here.
 */
public class SignJobsTest {

	@Before
	public void installTestKeys() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		KeyPair pair = generator.generateKeyPair();
		SecurityProvider provider = new SecurityProvider().setKeys(new HashMap<String, Key>());
		provider.setPrivateKey(pair.getPrivate());
		provider.setPublicKey(pair.getPublic());
		// This is static state: every SignatureServiceImpl and SignatureUtils in the JVM uses this
		// provider until it is replaced.
		SignatureServiceImpl.setSecurityProvider(provider);
	}

	@After
	public void dropTestKeys() {
		// Puts in a provider with an empty key map, so no later test can sign with this test's
		// pair.
		SignatureServiceImpl.setSecurityProvider(new SecurityProvider().setKeys(new HashMap<String, Key>()));
	}

	/**
	 * Checks the sign through the service, using the public key it currently holds.
	 */
	private static boolean verify(String text, String sign) throws Exception {
		SecurityEntity entity = new SecurityEntity();
		entity.setText(text);
		entity.setSignature(sign);
		return new SignatureServiceImpl().verify(entity);
	}

	/** the signed text of rechargeRequest, up to its signType */
	private static final String RECHARGE_SIGNED = "requestType=1&huanID=h42&backURL=http://shop.test/back?x=1&errBackURL=http://shop.test/err&signType=";

	/**
	 * backURL holds ? and =, which shows that the signed text keeps it raw while the recharge
	 * string encodes it.
	 */
	private static ReqRecharge rechargeRequest(String signType) {
		ReqRecharge request = new ReqRecharge();
		request.setRequestType("1");
		request.setHuanID("h42");
		request.setBackURL("http://shop.test/back?x=1");
		request.setErrBackURL("http://shop.test/err");
		request.setSignType(signType);
		return request;
	}

	@Test
	public void rechargeSignGoesIntoRechargeString() throws Exception {
		ReqRecharge request = rechargeRequest("md5");
		String sign = new RechargeUtil().sign(request);
		request.setSign(sign);

		String signed = RECHARGE_SIGNED + "md5";
		assertEquals(md5(signed + md5(PayUtils.MD5_KEY)), sign);
		// Unlike the signed text, the recharge string keeps unset fields and prints them as null,
		// and it URL-encodes backURL and errBackURL.
		assertEquals("requestType=1&appPayKey=null&huanID=h42&token=null&termUnitNo=null&termUnitParam=null&paymentType=null"
				+ "&backURL=http%3A%2F%2Fshop.test%2Fback%3Fx%3D1&errBackURL=http%3A%2F%2Fshop.test%2Ferr&signType=md5&sign=" + sign,
				request.getRechargeStr());
	}

	@Test
	public void md5nAndCertificateSignTheSameText() throws Exception {
		// For md5n, the raw key is appended to the text. For rsa, the same text is signed with the
		// private key and must verify with the public key.
		assertEquals(md5(RECHARGE_SIGNED + "md5n" + PayUtils.MD5_KEY), new RechargeUtil().sign(rechargeRequest("md5n")));
		assertTrue(verify(RECHARGE_SIGNED + "rsa", new RechargeUtil().sign(rechargeRequest("rsa"))));
	}

	@Test
	public void pcRechargeCertificateSignVerifies() throws Exception {
		ReqPCRecharge request = new ReqPCRecharge();
		request.setAccountID("acc");
		request.setBackURL("http://shop.test/b");
		request.setErrBackURL("http://shop.test/e");
		request.setSignType("rsa");
		String sign = new PCRechargeUtil().pcSign(request);
		request.setSign(sign);

		// The PC signed text holds only the fields that were set, in declaration order.
		assertTrue(verify("accountID=acc&backURL=http://shop.test/b&errBackURL=http://shop.test/e&signType=rsa", sign));
		assertTrue(request.getRechargeStr().endsWith("&signType=rsa&sign=" + sign));
	}

	@Test
	public void signatureServiceRejectsChangedText() throws Exception {
		SecurityEntity entity = new SecurityEntity();
		entity.setText("amount=5&huanID=h9");
		String sign = new SignatureServiceImpl().sign(entity);

		// A URL-safe signature without padding contains none of '=', '+' or '/'.
		assertFalse(sign.contains("=") || sign.contains("+") || sign.contains("/"));
		assertTrue(verify("amount=5&huanID=h9", sign));
		// Changing one character of the text makes verification fail.
		assertFalse(verify("amount=6&huanID=h9", sign));
	}

	@Test
	public void placeholderPrivateKeyFailsTheSign() throws Exception {
		// Signed while the test pair is still installed, so this sign was made with a key other
		// than the platform's.
		String foreignSign = new RechargeUtil().sign(rechargeRequest("rsa"));
		dropTestKeys();
		// Once the keys are dropped, rsa signing through RechargeUtil fails with a
		// RuntimeException, and the service itself throws InvalidKeySpecException.
		assertThrows(RuntimeException.class, () -> new RechargeUtil().sign(rechargeRequest("rsa")));
		try {
			new SignatureServiceImpl().sign(new SecurityEntity());
			fail("signed with the placeholder key");
		} catch (java.security.spec.InvalidKeySpecException expected) {
		}
		// the platform's public key in SecurityConstant parses and rejects a signature of another key
		assertFalse(verify(RECHARGE_SIGNED + "rsa", foreignSign));
	}
}
