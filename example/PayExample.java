/*
 * Runs the library once from the command line. It fills a payment init request and posts it
 * through InitPay to the platform address given as the first argument, then prints the token and
 * error text read from the answer. Next it fills a recharge request, has RechargeUtil compute a
 * sign from the other fields, stores that sign on the request and prints the assembled recharge
 * string.
 */
import org.apache.log4j.BasicConfigurator;

import tv.huan.pay.entity.ReqInitPay;
import tv.huan.pay.entity.ReqRecharge;
import tv.huan.pay.entity.RespInitPay;
import tv.huan.pay.merchart.InitPay;
import tv.huan.pay.merchart.RechargeUtil;

/**
 * A caller of the library: starts a set-top box payment on the platform at the given address, then
 * signs a recharge request. Run as the README shows.
 */
public class PayExample {

	public static void main(String[] args) throws Exception {
		// Sends log4j output to the console, so any logging done by the library is shown.
		BasicConfigurator.configure();
		String address = args.length > 0 ? args[0] : "http://127.0.0.1:8090/";

		ReqInitPay pay = new ReqInitPay();
		pay.setRequestType("1");
		pay.setAppSerialNo("S20261217001");
		pay.setHuanID("10001");
		pay.setToken("token");
		pay.setAppPayKey("appPayKey");
		pay.setHuanCount("10");
		pay.setProductName("会员月卡");
		pay.setProductPrice("10");
		pay.setBackURL("http://merchant.test/notify");
		pay.setSignType("md5");
		RespInitPay resp = new InitPay(address).init(pay);
		System.out.println("tokenId: " + resp.getTokenId() + ", errorInfo: " + resp.getErrorInfo());

		ReqRecharge recharge = new ReqRecharge();
		recharge.setRequestType("1");
		recharge.setAppPayKey("appPayKey");
		recharge.setHuanID("10001");
		recharge.setBackURL("http://merchant.test/recharge");
		recharge.setErrBackURL("http://merchant.test/error");
		recharge.setSignType("md5");
		// The sign must be stored before getRechargeStr is called, because the recharge string
		// ends with the stored sign, as the tests show.
		recharge.setSign(new RechargeUtil().sign(recharge));
		System.out.println("recharge: " + recharge.getRechargeStr());
	}
}
