/*
 * String constants for pay page and commodity keys, plus two pay codes.
 */
package unnamed;

public interface  PayConstants {

    interface PayKeys {
        String PAGE_KEY = "key_pay_page";
        String COMMODITY_KEY = "key_pay_commodity";
    }

    interface PayCodes {
        String CODE_ONE = "1";
        String CODE_TWO = "2";
    }
}
