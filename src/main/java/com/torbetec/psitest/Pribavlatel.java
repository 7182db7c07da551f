package com.torbetec.psitest;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

// класс, ответственный за комунникацию между нашей aplicacion y Google Play Billing Library

public class Pribavlatel implements PurchasesUpdatedListener,
        BillingClientStateListener,
        ConsumeResponseListener,
        SkuDetailsResponseListener {
    /**
     * A static field shared by every instance. It holds the text of the last non-OK response, and
     * message() shows it.
     */
    public static String statusMessage = "";
    /**
     * This must be an Activity: the code casts it for launchBillingFlow, recreate and the
     * Snackbar, and any other Context throws ClassCastException.
     */
    private final Context contextPago;
    private BillingClient billingClient; // instancia de BillingClient
    private List misProductos;
    private String skuId = ""; // id del producto
    private String mensaje = "";

    /**
     * Chek == 4 marks a purchase request from the user. Only then are the setup error toast and
     * the buy dialog shown, and it is reset to 0 once the dialog starts.
     */
    private int Chek;
    private int chekask;

    public Pribavlatel(Context context, int one, int two) {
        this.Chek = one;
        this.chekask = two;
        contextPago = context;
    }

    private void Restart(@NonNull Activity activity) {
        activity.recreate();
    }

    public static String getSkuId(Pribavlatel purchaseQueryListener) {
        return purchaseQueryListener.skuId;
    }

    //muestra el mensaje
    public static void message(@NonNull Activity activity) {
        Snackbar.make(activity.getWindow().getDecorView().findViewById(android.R.id.content), statusMessage, Snackbar.LENGTH_LONG).show();
    }

    // Creando la instancia de billingClient
    private void configurarBillingClient() {
        // instanciar el objeto BillingClient
        billingClient = BillingClient.newBuilder(contextPago)
                .enablePendingPurchases()
                .setListener(this)  // alias para setListener(purchasesUpdatedListener)
                .build();
        connectToBillingService();
    }

    // si no hay conexion, crear conexion
    public void connectToBillingService() {

        // When the client is already connected, onBillingSetupFinished is not called again, so no
        // product query happens on reuse. However, comprar always builds a new client first.
        if (!billingClient.isReady()) {
            billingClient.startConnection(this); // billingClient implementara el BillingClientStateListener
        }

    }

    // cuando resgresa la respuesta a connectToBillingService()
    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        // si BillingClient esta listo para realizar peticiones

        if (billingClient.isReady()) {
            // Non-OK codes already post a Snackbar inside verificaResponseCode.
            int codigoRespuesta = verificaResponseCode(billingResult.getResponseCode());

            if (codigoRespuesta == BillingClient.BillingResponseCode.OK) {
                consultaProductos();
            }
        } else {
            // si no pudo hablar con Google Play Billing Library, regresar mensaje
            if (Chek == 4) {
                mensaje = contextPago.getString(R.string.error_gp_no_disponible);
                Toast.makeText(contextPago, mensaje, Toast.LENGTH_LONG).show();
            }
        }
    }

    // cuando BillingClient no consiguió conectarse con Google Play Billing Library
    @Override
    public void onBillingServiceDisconnected() {
    }

    // invoccar SkyDetails desde Google Play Billing Library
    private void consultaProductos() {

        List skuList = new ArrayList<>();
        // Queries only the single SKU set by comprar; an empty skuId matches nothing.
        skuList.add(skuId);

        SkuDetailsParams.Builder skuDetailsParams = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP);

        billingClient.querySkuDetailsAsync(skuDetailsParams.build(), this);
    }

    // cuando regresa una respuesta de googleplaybiling lib con la lista de detalles
    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, List skuDetailsList) {
        int codigoRespuesta = verificaResponseCode(billingResult.getResponseCode());

        if (codigoRespuesta == BillingClient.BillingResponseCode.OK) {
            if (skuDetailsList != null) {
                // An empty list passes this check and reaches muestraDialogoCompra, which then
                // shows the cannot-buy toast.
                misProductos = skuDetailsList;

                if (Chek == 4) {
                    muestraDialogoCompra();
                }
            } else {
                mensaje = contextPago.getString(R.string.error_recuperar_info_aporte);
                Toast.makeText(contextPago, mensaje, Toast.LENGTH_LONG).show();
            }
        }
    }

    // muestra cuadro de dialogo para que usuraio realice el pago
    private void muestraDialogoCompra() {
        // Reset before launching, so a later SKU response does not open a second purchase dialog.
        Chek = 0;
        if (getSkuIdDetails() != null) {
            BillingFlowParams billingFlowParams = BillingFlowParams
                    .newBuilder()
                    .setSkuDetails(getSkuIdDetails()) // detalle sku a comprar
                    .build();
            billingClient.launchBillingFlow((Activity) contextPago, billingFlowParams);
        } else {
            Toast.makeText(contextPago, R.string.error_no_puede_comprar, Toast.LENGTH_SHORT).show();
        }
    }

    // retorna el SkuDetails de skuId consuliado a google play biling lib
    private SkuDetails getSkuIdDetails() {
        // si no trajo productos, regresar null
        if (misProductos == null) return null;

        // buscar en la lista de productos el detalle del que se consultó
        for (Object product : misProductos) {
            SkuDetails sku = (SkuDetails) product;
            // Returns the first entry whose id matches skuId, or null when none matches.
            if (skuId.equals(sku.getSku()))
                return sku;
        }
        return null;
    }

    @Override
    public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String s) {
    }

    // cuando un usuario realiza una compra
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List list) {
        int codigoRespuesta = verificaResponseCode(billingResult.getResponseCode());

        //si se realizó compra
        if (codigoRespuesta == BillingClient.BillingResponseCode.OK) {
            // On a successful purchase, it re-queries owned INAPP purchases for the listener to
            // inspect.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().
                    setProductType(BillingClient.SkuType.INAPP).build(),
                    new PurchaseQueryListener(this));
            // Ad visibility is set through this shared flag. Every screen shows ads unless the
            // flag equals "true".
            Main2Activity.adsRemovedFlag = "true";
            Main2Activity.proVersion = "true";

        }
    }

    // realiza comparacion de codigos de respuesta de todos los modulos
    private int verificaResponseCode(int codigoRespuesta) {

        // OK and USER_CANCELED return at once, with no message shown.
        if (codigoRespuesta == BillingClient.BillingResponseCode.OK) {
            return BillingClient.BillingResponseCode.OK;
        } else if (codigoRespuesta == BillingClient.BillingResponseCode.USER_CANCELED) {
            return BillingClient.BillingResponseCode.USER_CANCELED;
        }

        switch (codigoRespuesta) {
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                statusMessage = contextPago.getString(R.string.billing_unavailable);
                break;

            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                statusMessage = contextPago.getString(R.string.error_compra_ya_realizada);
                // An already owned item recreates the activity, so it re-reads its state.
                Restart((Activity) contextPago);
                break;

            case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
                statusMessage = contextPago.getString(R.string.error_producto_no_consumido);
                break;

            case BillingClient.BillingResponseCode.ERROR:
                statusMessage = contextPago.getString(R.string.error_gp);
                break;

            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                statusMessage = contextPago.getString(R.string.not_supported);
                break;

            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                statusMessage = contextPago.getString(R.string.developer_error);
                break;

            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                statusMessage = contextPago.getString(R.string.api_version_not_supported);
                break;
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                statusMessage = contextPago.getString(R.string.service_disconnected);
                break;
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                statusMessage = contextPago.getString(R.string.error_gp_conexion);
                break;
            default:
                statusMessage = contextPago.getString(R.string.error_codigo_respuesta_desconocido) +
                        contextPago.getString(R.string.codigo_error) + codigoRespuesta;
        }
        // The cast throws if contextPago is not an Activity.
        message((Activity) contextPago);

        // The code passes through unchanged, so callers compare against the original constants.
        return codigoRespuesta;
    }

    // cuando el usuario desea comprar el producto
    public void comprar(String _skuId) {
        // Must be set before connecting, because consultaProductos reads it after setup finishes.
        skuId = _skuId;
        configurarBillingClient();
    }

}
