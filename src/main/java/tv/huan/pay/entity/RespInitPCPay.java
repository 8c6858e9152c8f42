package tv.huan.pay.entity;

/**
 * PC版支付初始化应答，与机顶盒版字段相同
 */
public class RespInitPCPay extends RespInitPay {
}
