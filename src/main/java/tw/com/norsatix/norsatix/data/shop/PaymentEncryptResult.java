/*
 * Public-field holder for a boolean payload plus status and message strings.
 */
package tw.com.norsatix.norsatix.data.shop;

public class PaymentEncryptResult {
    public Boolean payload;
    public String status;
    public String message;
}
