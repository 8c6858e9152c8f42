/*
 * Requests an app pay key from a payment endpoint. The request is signed with a hashed key
 * constant and posted as a URL-style string, then respCode and appPayKey are read back from the
 * XML reply. Any failure is logged and rethrown unchecked.
 */
package tv.huan.pay.internal;

import org.apache.log4j.Logger;

import tv.huan.pay.util.CommonUtils;
import tv.huan.pay.util.HttpOperation;
import tv.huan.pay.util.MD5Encrypt;
import tv.huan.pay.util.PayUtils;

public class CreateBusiness {

	private final Logger log = Logger.getLogger("CreateBusiness");
	
	private String uri;
	
	/**
	 * 使用默认地址构造申请业务对象
	 */
	public CreateBusiness(){
		uri = "http://payment.example/huanTVPay/createBusinessAction.action";
	}
	
	/**
	 * 使用定制域名构造申请业务对象
	 */
	public CreateBusiness(String domain){
		// The domain must end with a slash, because the path is joined with no separator.
		uri = domain + "huanTVPay/createBusinessAction.action";
	}

	public RespCreateBusiness createBusiness(ReqCreateBusiness request){
		
		RespCreateBusiness response = new RespCreateBusiness();
		
		try {
			
			log.info("开发者社区申请key请求开始...");		
			String keyStr = MD5Encrypt.getInstance().encode(PayUtils.CREATE_BUSINESS_KEY);
			String sign = MD5Encrypt.getInstance().encode(CommonUtils.objectToStringByUrl(request, null)+keyStr);
			request.setSign(sign);
			
			// Must follow setSign, because the posted body takes the sign from the request.
			String xmlStr = HttpOperation.doPost(uri, CommonUtils.objectToStringByUrl(request, request.getSign()));
			log.info("开发者社区申请key请求返回串："+xmlStr);
			
			response.setRespCode(CommonUtils.getXmlValue(xmlStr, "respCode"));
			response.setAppPayKey(CommonUtils.getXmlValue(xmlStr, "appPayKey"));
			
			log.info("开发者社区申请key请求结束...");		
		} catch (Exception e) {
			log.error("开发者社区申请key请求失败", e);
			throw new RuntimeException("开发者社区申请key请求失败", e);
		}
		return response;
	}
}
