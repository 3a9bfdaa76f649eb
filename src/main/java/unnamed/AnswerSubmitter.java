/*
 * Sends an answer through a NetworkClient created in the constructor, acting as that client's
 * callback. It passes results on to the ResultCallback given at construction, dropping some
 * fields.
 */
package unnamed;

import com.garrilix.common.bean.ccy.AnswerResultBean;
import com.garrilix.common.network.NetworkClient;

public class AnswerSubmitter implements NetworkClient.AnswerCallback<AnswerResultBean> {

    private NetworkClient apiClient;
    private ResultCallback<AnswerResultBean> callback;

    public AnswerSubmitter(ResultCallback<AnswerResultBean> cb){
        callback=cb;
        apiClient=new NetworkClient();
    }

    public  void submitAnswer(String userId, String cardId, String time){
        if (apiClient!=null){
            apiClient.postAnswer(userId,cardId,time,this);
        }
    }

    @Override
    public  void onError(boolean userLogged,int errorId, final String errMsg){
        if (callback!=null){
            callback.onError(errMsg,errorId);
        }
    }

    @Override
    public  void onSuccess(AnswerResultBean successData,int code, String msg){
        if (callback!=null){
            callback.onSuccess(successData,code);
        }
    }
}
