package clawperator.operator.runtime

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import java.time.Duration
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import logging.DebugLog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A screen of two buttons, a text field and a list of 40 rows in a ScrollView. */
class CommandScreenActivity : Activity() {
    /**
     * Counts clicks on "Open" only; "Cancel" has no listener.
     */
    var clicks = 0
    lateinit var list: ScrollView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rows = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        for (row in 1..40) rows.addView(TextView(this).apply { text = "Row $row" })
        list = ScrollView(this).apply { addView(rows) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // All caps is off so the label stays exactly "Open" for the textEquals matchers.
            addView(Button(context).apply { text = "Open"; isAllCaps = false; setOnClickListener { clicks++ } })
            addView(Button(context).apply { text = "Cancel"; isAllCaps = false })
            addView(EditText(context).apply { setText("hello") })
            // Height 0 with weight 1 gives the list only the space left over, which is shorter
            // than its 40 rows, so it can scroll.
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
    }
}

@RunWith(RobolectricTestRunner::class)
class AgentCommandTest {
    private lateinit var screen: CommandScreenActivity
    private lateinit var service: OperatorAccessibilityService

    @Before
    fun setUp() {
        DebugLog.lines.clear()
        screen = Robolectric.buildActivity(CommandScreenActivity::class.java).setup().get()
        service = Robolectric.buildService(OperatorAccessibilityService::class.java).create().get()
        // Connected by hand, as commands need a connected service to read the window.
        service.onServiceConnected()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun commandClicksScrollsUntilALabelShowsAndSnapshotsThenLogsEachStep() {
        // The command allows 20 s in all; the scroll step has its own 10 s limit within that.
        val line = send(
            """{"commandId":"cmd-1","taskId":"task-1","source":"test","timeoutMs":20000,"actions":[
              {"id":"open","type":"click","matcher":{"textEquals":"Open"}},
              {"id":"field","type":"wait_for_node","matcher":{"role":"edit_text"}},
              {"id":"rows","type":"scroll_until","matcher":{"textEquals":"Row 40"},"timeoutMs":10000},
              {"id":"buttons","type":"snapshot","matcher":{"role":"BUTTON"}}]}"""
        )
        assertEquals(1, screen.clicks)
        // A scroll offset above zero proves the list really moved.
        assertTrue(screen.list.scrollY > 0)
        assertTrue(line, line.startsWith("[Clawperator-Result] status=success commandId=cmd-1 taskId=task-1 steps=open:click success=true {node=TaskUiNode(resourceId=null, label='Open', clickable=true, role=button"))
        assertTrue(line, line.contains("field:wait_for_node success=true {node=TaskUiNode(resourceId=null, label='hello', clickable=true, role=edit_text"))
        // At least one scroll must have run before "Row 40" was found.
        assertTrue(line, Regex("rows:scroll_until success=true \\{terminationReason=TARGET_FOUND, scrollsExecuted=[1-9]").containsMatchIn(line))
        assertTrue(line, line.contains("buttons:snapshot success=true {count=2, nodes=[TaskUiNode(resourceId=null, label='Open'"))
        // Statuses carry the command's task id, not its command id.
        assertTrue(DebugLog.lines.any { it.startsWith("[Task-Status] TaskStatus(taskId=task-1, stage=done, detail=rows success=true") })
    }

    @Test
    fun missingNodeTimeoutBadPayloadAndDisconnectedServiceEndInFailure() {
        // The step's 300 ms limit ends first, so the reason is the missing node, not the command
        // timeout.
        assertEquals(
            "[Clawperator-Result] status=failure commandId=cmd-2 taskId=task-2 reason=No node matches {textEquals=Nope} within 300ms cause=java.util.NoSuchElementException: No node matches {textEquals=Nope} within 300ms",
            send("""{"commandId":"cmd-2","taskId":"task-2","source":"test","timeoutMs":5000,"actions":[{"id":"a","type":"click","matcher":{"textEquals":"Nope"},"timeoutMs":300}]}""")
        )
        // The failed match must not click anything.
        assertEquals(0, screen.clicks)
        // Here the command's 300 ms limit is shorter than the step's 5 s, so the command timeout
        // is the reason.
        assertTrue(
            send("""{"commandId":"cmd-3","taskId":"task-3","source":"test","timeoutMs":300,"actions":[{"id":"a","type":"wait_for_node","matcher":{"textEquals":"Nope"},"timeoutMs":5000}]}""")
                .startsWith("[Clawperator-Result] status=failure commandId=cmd-3 taskId=task-3 reason=Agent command timed out after 300ms cause=kotlinx.coroutines.TimeoutCancellationException")
        )
        // A payload that is not JSON gives no result line, only the receiver's parse failure.
        send("not json")
        assertTrue(DebugLog.lines.last().startsWith("[Operator-Receiver] Failed to parse agent command payload"))
        // After unbinding, the service has no UI tree to give the snapshot step.
        service.onUnbind(Intent())
        assertTrue(
            send("""{"commandId":"cmd-4","taskId":"task-4","source":"test","timeoutMs":5000,"actions":[{"id":"a","type":"snapshot","timeoutMs":200}]}""")
                .contains("reason=No UI tree within 200ms: the accessibility service is not connected")
        )
    }

    /**
     * Broadcasts the command and, until the receiver logs its end, keeps the service's window root
     * at the screen's current views and runs the main looper. Gives the command's result line.
     */
    private fun send(payload: String): String {
        // Cleared so the lines read below belong to this command only.
        DebugLog.lines.clear()
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(OperatorCommandReceiver.ACTION).setPackage(app.packageName).putExtra(OperatorCommandReceiver.EXTRA_PAYLOAD, payload))
        val deadline = System.currentTimeMillis() + 30_000
        // Scans a copy, so lines appended during the scan do not disturb it.
        while (DebugLog.lines.toList().none { it.startsWith("[Operator-Receiver]") }) {
            assertTrue("no end of command in ${DebugLog.lines}", System.currentTimeMillis() < deadline)
            // The root is rebuilt on every pass so scrolls and clicks show up in the tree the
            // command reads.
            shadowOf(service).setRootInActiveWindow(nodeOf(screen.window.decorView))
            // Advances the main looper's clock by 10 ms so delayed work there becomes due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        // Empty when the command ended without a result line, as for a payload that fails to
        // parse.
        return DebugLog.lines.lastOrNull { it.startsWith("[Clawperator-Result]") }.orEmpty()
    }

    /** The node the system would give for the view, whose actions run on the view on the main thread. */
    private fun nodeOf(view: View): AccessibilityNodeInfo {
        val node = AccessibilityNodeInfo(view.createAccessibilityNodeInfo())
        shadowOf(node).setOnPerformActionListener { action, arguments ->
            val task = FutureTask { view.performAccessibilityAction(action, arguments) }
            // The action runs on the main thread while the calling thread blocks; the send loop
            // drives that looper, and get throws TimeoutException after 5 s.
            Handler(Looper.getMainLooper()).post(task)
            task.get(5, TimeUnit.SECONDS)
        }
        // Children are added recursively, so the node tree mirrors the whole view hierarchy.
        if (view is ViewGroup) for (index in 0 until view.childCount) shadowOf(node).addChild(nodeOf(view.getChildAt(index)))
        return node
    }
}
