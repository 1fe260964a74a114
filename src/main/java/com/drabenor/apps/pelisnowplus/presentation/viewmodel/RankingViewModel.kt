/*
 * Feeds a vote ranking screen from the realtime database. listenToUserVotes reads the user's votes
 * once from votaciones/userID into votedUserIds. Only after that does it attach a live listener to
 * ranking-content-to-vote, ordered by child s. Each ranking update rebuilds the whole list and
 * posts it to result. Every entry is tagged with its key, a can-vote flag taken from votedUserIds,
 * the enableBtnVote flag and its position. onCleared detaches both listeners.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.drabenor.apps.coreapps.utils.getDatabaseReferenceCore
import app.model.Result

class RankingViewModel : ViewModel() {

    private val resultLive = MutableLiveData<Result>()
    val result: LiveData<Result> get() = resultLive

    private val rankingQuery: Query = getDatabaseReferenceCore()
        .child("ranking-content-to-vote")
        .orderByChild("s")

    /**
     * Starts at the database root and is replaced by listenToUserVotes; onCleared detaches from
     * whichever reference it held last.
     */
    private var votesRef: DatabaseReference = getDatabaseReferenceCore()
    private val rankingListener: ValueEventListener
    private val userVotesListener: ValueEventListener

    /**
     * Filled by userVotesListener and read on every ranking rebuild, so it must be filled before
     * the ranking listener is attached.
     */
    var votedUserIds = ArrayList<String>()
    var enableBtnVote = false

    init {
        // Listener para datos de ranking
        rankingListener = object :  ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val contentList = ArrayList<Any>()
                if (dataSnapshot.value != null) {
                    var contador = 0
                    for (post in dataSnapshot.children) {
                        @Suppress("UNCHECKED_CAST")
                        val userPost = post.value as MutableMap<String, Any>
                        val key = post.key ?: "none"
                        userPost["id"] = key // agregar el id al mapa
                        userPost["puedoVotar"] = !votedUserIds.contains(key)
                        userPost["enableBtnVote"] = enableBtnVote
                        // Children arrive ascending by s, so the first one gets posi 1; three
                        // children give 1, 2 and 3.
                        contador++
                        userPost["posi"] = contador
                        contentList.add(userPost)
                    }
                }
                // Idle covers both a missing node and a node with no children.
                if (contentList.isEmpty()) resultLive.value = Result.Idle
                else resultLive.value = Result.Success(contentList)
            }

            override fun onCancelled(error: DatabaseError) {
                FirebaseCrashlytics.getInstance().recordException(error.toException())
                resultLive.value = Result.Idle
            }
        }

        // Listener para los votos del usuario
        userVotesListener = object : ValueEventListener {
            override fun onDataChange(data: DataSnapshot) {
                for (post in data.children) {
                    votedUserIds.add(post.value.toString())
                }
                // Attaching here, after the votes are in, means the first ranking emission already
                // carries the right puedoVotar values.
                attachRankingListener()
            }

            override fun onCancelled(error: DatabaseError) {
                FirebaseCrashlytics.getInstance().recordException(error.toException())
                attachRankingListener() // intenta cargar ranking igual
            }
        }
    }

    private fun hasVoted(userId: String): Boolean {
        return votedUserIds.any { it == userId }
    }

    private fun attachRankingListener() {
        rankingQuery.addValueEventListener(rankingListener)
    }

    override fun onCleared() {
        super.onCleared()
        votesRef.removeEventListener(userVotesListener)
        rankingQuery.removeEventListener(rankingListener)
    }

    fun listenToUserVotes(userID: String, whichTopic: Boolean) {
        enableBtnVote = whichTopic
        votesRef = getDatabaseReferenceCore().child("votaciones").child(userID)
        votesRef.addListenerForSingleValueEvent(userVotesListener)
    }
}
