// The H5 pages the app opens in its web page screen, as a plain stand-in.
//   GET /transfer?f=/activity/scanVip?fromPage=..&fromFunc=..  -> the VIP cashier page (HTML). It talks to the app
//       through the JS bridge (window.android, com.jalriria.webview.web.OsJsBridge): getRecommendPayType picks the
//       channel, applyPay(payType, orderInfo, "") starts the app's pay, the app answers paymentCallback({status})
//       and, when paid, the page calls vipPaySuccess(). The order it hands out is a stand-in: the app's pay
//       stand-ins answer it unpaid.
package localserver;

public class WebPageEndpoints implements Endpoints {

    static final String CASHIER = """
            <!DOCTYPE html>
            <html>
            <head><meta charset="utf-8"><meta name="viewport" content="width=device-width, initial-scale=1">
            <title>开通会员</title></head>
            <body>
            <h3>开通会员</h3>
            <p id="status">未支付</p>
            <button id="pay" onclick="pay()">立即支付</button>
            <script>
            function pay() {
              var payType = JSON.parse(window.android.getRecommendPayType()).payType || "1";
              var orderInfo = payType == "1"
                ? JSON.stringify({appid: "", partnerid: "standin", prepayid: "standin-" + Date.now(), noncestr: "standin", timestamp: "" + Date.now(), sign: ""})
                : "standin_order=" + Date.now();
              window.android.applyPay(payType, orderInfo, "");
            }
            function paymentCallback(result) {
              if (result && result.status == 1) {
                document.getElementById("status").innerText = "支付成功";
                window.android.vipPaySuccess();
              } else {
                document.getElementById("status").innerText = "未支付";
              }
            }
            </script>
            </body>
            </html>
            """;

    @Override
    public void register(LocalServer server) {
        server.handle("/transfer", request -> CASHIER);
    }
}
