/*
 * Shows a looping card animation and waits for an NFC card. When a card is touched, onCardTouch
 * asks the executor to connect with READ_CARD, onConnected runs a base-info request, and
 * onCompleted stores a CardBaseInfoResponse in the shared ContentManager. Depending on the card
 * type, it then either shows a toast or opens the card info screen. During creation, the phone
 * number saved under "logininfo" is passed to ContentManager. Subclasses for other cities override
 * cardInfoActivity() and payMentActivity() to change which screens are opened.
 */
package com.valsarix.zkzntravelapp.nfc.yw.hb;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.nfc.common.ContentManager;
import com.valsarix.zkzntravelapp.nfc.exception.CardInfoException;
import com.valsarix.zkzntravelapp.nfc.exception.OpenChannelException;
import com.valsarix.zkzntravelapp.nfc.tech.ApduResponse;
import com.valsarix.zkzntravelapp.nfc.tech.CardBaseInfoResponse;
import com.valsarix.zkzntravelapp.nfc.tech.HbNFCCardBaseInfoRequest;
import com.valsarix.zkzntravelapp.nfc.utils.Commons;
import com.valsarix.zkzntravelapp.nfc.utils.L;
import com.valsarix.zkzntravelapp.nfc.yw.BaseNFCActivity;

public class HbNFCReadCardActivity extends BaseNFCActivity implements View.OnClickListener{

	ImageView ivBack;
	TextView tvTitle;
	ImageView ivNfc;
	TextView tvPayment;
	/**
	 * Request type passed to connect() on every card touch.
	 */
	private static final int READ_CARD = 1;
	public static Context applicationContext;
	private SharedPreferences mSPUserInfo, user_data;
	private String user_phone;
    long firstTime;
	ImageView ivCard;
	/**
	 * Starts true, so onAnimationEnd keeps restarting the card animation.
	 */
	private boolean cardTouch = true;


	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_card_recharge);
		ButterKnife.bind(this);
		// If no phone number has been saved, an empty string is passed to ContentManager.
		mSPUserInfo = getSharedPreferences("logininfo",MODE_PRIVATE);
		user_phone = mSPUserInfo.getString("phone","");
		// The request class is initialized with this activity before any card touch can lead
		// onConnected to create a request.
		HbNFCCardBaseInfoRequest.init(this);
		ContentManager.getInstance().setMobileNum(user_phone);
		initView();
		initListener();
	}

	@Override
	protected void onCardTouch() {
		// If the channel fails to open, the user is told why.
		try{
			mNFCApduExecutor.connect(READ_CARD);
		}catch(OpenChannelException e){
			e.printStackTrace();
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	protected void initView(){
		tvTitle.setText("读卡");
		final Animation animation = AnimationUtils.loadAnimation(this, R.anim.read_anim);
		// The last frame stays visible, and the animation restarts from the beginning with no
		// limit on repeats.
		animation.setFillAfter(true);
		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.RESTART);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Starts the animation again whenever it ends, as long as cardTouch is true.
				if(cardTouch) {
					ivCard.startAnimation(animation);
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
        ivCard.startAnimation(animation);
	}

	private void initListener() {
		ivBack.setOnClickListener(this);
		tvPayment.setOnClickListener(this);
		//仅支持读卡时隐藏充值入口
		if (Commons.OnlyCardInfo) {
            tvPayment.setVisibility(View.GONE);
        }
	}

	@Override
	public void onClick(View v) {
		// Clicks on any view other than these two are ignored.
		switch(v.getId()){
			case R.id.iv_back:
				finish();
				break;
			case R.id.tv_payment:
				// The target screen comes from payMentActivity(), so a subclass can change it
				// without overriding onClick.
				Intent intent = new Intent(this, payMentActivity());
				startActivity(intent);
				break;
		}
	}

	/** 其他城市的读卡界面继承本类，换成本城市的卡片信息界面和充值界面 */
	protected Class<?> cardInfoActivity() {
		return HbNFCCardInfoActivity.class;
	}

	/**
	 * Payment screen opened from tvPayment; the same override pattern as cardInfoActivity()
	 * applies.
	 */
	protected Class<?> payMentActivity() {
		return HbNFCPayMentActivity.class;
	}

    @Override
	public void onStart(int requestType) {

    }

	@Override
	public void onConnected(int requestType) {
		// Each connection runs a new HbNFCCardBaseInfoRequest.
		mNFCApduExecutor.runApdu(new HbNFCCardBaseInfoRequest());

	}

	@Override
	public void onCompleted(ApduResponse result) {
		// Any result that is not a CardBaseInfoResponse is ignored.
		if (result instanceof CardBaseInfoResponse) {
			CardBaseInfoResponse response = (CardBaseInfoResponse) result;
			// The response is stored in the ContentManager singleton before the card type is read
			// back from it.
			ContentManager.getInstance().setNFCCardBaseInfo(response);
			L.i("UI", "接受到卡得信息");
			String cardType = ContentManager.getInstance().getCardType();
			// A type containing "不可识别卡片" is shown as a long toast and no screen opens. Any other
			// type opens cardInfoActivity().
			if (cardType.contains("不可识别卡片")) {
				Toast.makeText(this, cardType, Toast.LENGTH_LONG).show();
			} else {
				Intent intent = new Intent(this, cardInfoActivity());
				startActivity(intent);
			}
		}
	}

	@Override
	public void onNFCFailed(Exception e) {
		L.i("nfcdebug","异常是：" + e.getMessage());
		// Only a CardInfoException with code CARD_LOST shows a toast, using the application
		// context. Every other failure is only logged.
		if (e instanceof CardInfoException){
			CardInfoException exception = (CardInfoException) e;
			if (exception.getErrorCode() == CardInfoException.CARD_LOST){
				Toast.makeText(getApplicationContext(),exception.getMessage(),Toast.LENGTH_SHORT).show();
			}
		 }
	}

}
