package tw.com.norsatix.norsatix.util

import android.util.Base64
import java.security.PublicKey
import java.security.cert.CertificateFactory
import javax.crypto.Cipher
import tw.com.norsatix.norsatix.NorsaTixApp

/**
 * RSA encryption of the card data sent to the payment server, done as the card pay screen does
 * it (payWithCard): the key is the public key of the X.509 certificate in the assets,
 * public_upn_production.pem for the production and staging servers and public_upn_dev.pem for any
 * other, and the result is Base64 on one line.
 */
object CryptLib {

    private const val TRANSFORMATION = "RSA/NONE/OAEPPadding"

    private val publicKey: PublicKey by lazy {
        val baseUrl = System.getProperty("shop.api.base", "https://shop.example/")!!
        val file = if (!baseUrl.startsWith("https://shop.example") &&
            !baseUrl.startsWith("https://staging.shop.example")) "public_upn_dev.pem" else "public_upn_production.pem"
        NorsaTixApp.instance.assets.open(file).use {
            CertificateFactory.getInstance("X.509").generateCertificate(it).publicKey
        }
    }

    @JvmStatic
    fun rsaEncrypt(plainText: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        return Base64.encodeToString(cipher.doFinal(plainText.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
