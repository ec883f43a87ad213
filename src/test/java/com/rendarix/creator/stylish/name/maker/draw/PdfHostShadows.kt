// Host support for the app's PDFs under Robolectric: android-all 35 has no PDF engine (the native halves of
// PdfDocument and of PdfRenderer's PdfProcessor are missing, also in NATIVE graphics mode), so these two shadows,
// registered for every test in robolectric.properties, stand in for those native halves only; the framework's own
// PdfDocument and PdfRenderer code runs above them. A page's canvas draws into a bitmap of the page size and writeTo
// writes a real PDF (one full-page RGB image per page); PdfRenderer reads PDFs whose pages show one image, as those.
package com.rendarix.creator.stylish.name.maker.draw

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfProcessor
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.DeflaterOutputStream
import java.util.zip.InflaterInputStream

/**
 * Each PdfDocument gets one of these shadows, and its pages list is registered in open under the
 * handle that nativeCreateDocument returns. nativeStartPage is static, so that handle is its only
 * way to find the document's pages.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    /**
     * Page bitmaps in the order they were started; drawing goes straight into them, so finishing a
     * page has nothing left to do.
     */
    private val pages = mutableListOf<Bitmap>()

    /**
     * Handles come from a counter shared by all documents, so the first one is 1 and no two
     * documents share a handle.
     */
    @Implementation
    fun nativeCreateDocument(): Long = nextId.incrementAndGet().also { open[it] = pages }

    @Implementation
    fun nativeFinishPage(document: Long) {}

    /**
     * Serialises every page started on this shadow's document with PdfFile.write.
     */
    @Implementation
    fun nativeWriteTo(document: Long, out: OutputStream, chunk: ByteArray) = PdfFile.write(pages, out)

    @Implementation
    fun nativeClose(document: Long) {
        // Drops the handle, so a later nativeStartPage with it fails in getValue.
        open.remove(document)
    }

    companion object {
        private val nextId = AtomicLong()
        private val open = ConcurrentHashMap<Long, MutableList<Bitmap>>()
        /**
         * Canvas's private native nInitRaster, which makes a raster canvas over a bitmap's native
         * instance; it is looked up once and opened by reflection.
         */
        private val initRaster = Canvas::class.java.getDeclaredMethod("nInitRaster", Long::class.javaPrimitiveType)
            .apply { isAccessible = true }

        /** The page's canvas is a raster canvas over a new page bitmap (the content rect is not applied). */
        @JvmStatic
        @Implementation
        fun nativeStartPage(document: Long, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): Long {
            // The bitmap has the page's full width and height, so drawing lands in page
            // coordinates.
            val page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // getValue throws if the handle was never created or has already been closed.
            open.getValue(document).add(page)
            // The returned native canvas handle is what the framework's page canvas draws through.
            return initRaster.invoke(null, page.nativeInstance) as Long
        }
    }
}

/**
 * Replaces the processor's native side with a page list parsed once in create. The size queries
 * and renderPage read from that list; retain, release and destroy hold nothing, so they do
 * nothing.
 */
@Implements(PdfProcessor::class)
class ShadowPdfProcessor {
    private var pages: List<PdfFile.Page> = emptyList()

    @Implementation
    fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        // The descriptor's file is read whole from its start; rewinding the channel makes the
        // header come first even if the descriptor was read or moved before.
        val stream = FileInputStream(input.fileDescriptor)
        stream.channel.position(0)
        // A file without the %PDF- header throws IOException inside PdfFile.read.
        pages = PdfFile.read(stream.readBytes())
    }

    @Implementation
    fun getNumPages() = pages.size

    /**
     * A page index past the end of the list throws IndexOutOfBoundsException.
     */
    @Implementation
    fun getPageWidth(page: Int) = pages[page].width

    @Implementation
    fun getPageHeight(page: Int) = pages[page].height

    @Implementation
    fun retainPage(page: Int) {}

    @Implementation
    fun releasePage(page: Int) {}

    @Implementation
    fun ensurePdfDestroyed() {}

    /** Without a transform the page is scaled to the clip, or to the whole bitmap. */
    @Implementation
    fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, forms: Boolean) {
        // Example: a 300×400 page rendered into a 150×200 bitmap with no clip or transform maps
        // bounds onto the bitmap at scale 0.5 on both axes.
        val page = pages[index]
        val bounds = RectF(0f, 0f, page.width.toFloat(), page.height.toFloat())
        val dest = RectF(clip ?: Rect(0, 0, bitmap.width, bitmap.height))
        // FILL scales each axis on its own, so a page and a target of different shapes are
        // stretched, not letterboxed.
        val matrix = transform ?: Matrix().apply { setRectToRect(bounds, dest, Matrix.ScaleToFit.FILL) }
        // A page with no image leaves the bitmap as it was.
        val image = page.image ?: return
        Canvas(bitmap).run {
            // The clip keeps drawing inside dest even when a supplied transform reaches beyond it.
            clipRect(dest)
            concat(matrix)
            // The image is first stretched to the page bounds, and the matrix then maps those
            // bounds onto the bitmap; filtering smooths the scaling.
            drawBitmap(image, null, bounds, Paint(Paint.FILTER_BITMAP_FLAG))
        }
    }
}

/** Writes and reads PDFs whose pages each show one image (DeviceRGB or DeviceGray, 8 bits, optionally Flate). */
object PdfFile {
    /**
     * Size in whole units, rounded from the MediaBox; image is null when the page names no
     * XObject.
     */
    class Page(val width: Int, val height: Int, val image: Bitmap?)

    /**
     * Objects are numbered in writing order: 1 is the catalog and 2 the page tree. Page i gets the
     * page at 3+3i, its content at 4+3i and its image at 5+3i, so two pages give kids 3 and 6 and
     * objects 1 to 8. The whole file is built in memory and copied to out at the end.
     */
    fun write(pages: List<Bitmap>, out: OutputStream) {
        val pdf = ByteArrayOutputStream()
        val offsets = mutableListOf<Int>()
        /**
         * ISO-8859-1 writes one byte per character, so offsets taken from pdf.size() are byte
         * offsets, as the xref table needs.
         */
        fun put(text: String) = pdf.write(text.toByteArray(Charsets.ISO_8859_1))
        fun obj(dict: String, stream: ByteArray? = null) {
            // The offset is taken before the header, and an object's number is its position in
            // offsets. obj must therefore be called in number order for the references above to
            // hold.
            offsets += pdf.size()
            put("${offsets.size} 0 obj\n$dict\n")
            if (stream != null) {
                put("stream\n"); pdf.write(stream); put("\nendstream\n")
            }
            put("endobj\n")
        }
        put("%PDF-1.4\n")
        obj("<< /Type /Catalog /Pages 2 0 R >>")
        obj("<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${3 + 3 * it} 0 R" }}] /Count ${pages.size} >>")
        pages.forEachIndexed { i, page ->
            val (w, h, n) = Triple(page.width, page.height, 3 + 3 * i)
            // The cm operator scales the unit image square to w×h, so the image fills the page,
            // which is as large in points as the bitmap is in pixels.
            val content = "q $w 0 0 $h 0 0 cm /Im0 Do Q".toByteArray()
            // getPixels gives un-premultiplied ARGB rows from top to bottom, the order the image
            // data expects.
            val pixels = IntArray(w * h).also { page.getPixels(it, 0, w, 0, 0, w, h) }
            val rgb = ByteArrayOutputStream()
            DeflaterOutputStream(rgb).use { z ->
                for (p in pixels) {
                    val a = p ushr 24
                    // Each channel is blended over white by its alpha, since the written image has
                    // no alpha of its own. a=0 gives 255, a=255 keeps the channel, and a=128 with
                    // channel 0 gives 255*127/255 = 127.
                    for (shift in intArrayOf(16, 8, 0)) z.write(((p shr shift and 0xff) * a + 255 * (255 - a)) / 255)
                }
            }
            // The page's only resource is Im0, the image object two numbers on; its content stream
            // is the next object.
            obj("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $w $h] /Resources << /XObject << /Im0 ${n + 2} 0 R >> >> /Contents ${n + 1} 0 R >>")
            obj("<< /Length ${content.size} >>", content)
            // Length is the compressed size, which read uses to slice the stream.
            obj("<< /Type /XObject /Subtype /Image /Width $w /Height $h /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length ${rgb.size()} >>", rgb.toByteArray())
        }
        /**
         * The byte offset of the xref table, which is written after startxref.
         */
        val xref = pdf.size()
        /**
         * Entry 0 is the free-list head. Each entry after it is ten padded digits plus fixed text,
         * 20 bytes a line as the format requires, and Size counts entry 0 too.
         */
        put("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n" + offsets.joinToString("") { "%010d 00000 n \n".format(it) })
        put("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        pdf.writeTo(out)
    }

    /**
     * Ignores the xref table and scans the text for each "N G obj" header, keeping each object's
     * dictionary text and stream bytes by number. It then walks the page tree from the catalog and
     * reads each page's MediaBox and first image.
     */
    fun read(bytes: ByteArray): List<Page> {
        // ISO-8859-1 maps each byte to one character, so a character index is also an index into
        // bytes.
        val text = String(bytes, Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF-")) throw IOException("file not in PDF format or corrupted")
        val objects = HashMap<Int, Pair<String, ByteArray?>>()
        var at = 0
        while (true) {
            val head = Regex("(\\d+) \\d+ obj\\s*").find(text, at) ?: break
            val start = head.range.last + 1
            // A dictionary ends at its matching >>; other objects run up to endobj.
            var end = if (text.startsWith("<<", start)) dictEnd(text, start) else text.indexOf("endobj", start)
            val dict = text.substring(start, end)
            var stream: ByteArray? = null
            var data = end
            // Whitespace between the dictionary and a possible stream keyword is skipped.
            while (text[data].isWhitespace()) data++
            if (text.startsWith("stream", data)) {
                // Data begins after "stream" (6 characters) and its line end: 8 characters for
                // CRLF, 7 for a single line-end character.
                data += if (text.startsWith("\r\n", data + 6)) 8 else 7
                // The length is read as a direct number from the dictionary; !! throws if no
                // /Length is found.
                val length = Regex("/Length (\\d+)").find(dict)!!.groupValues[1].toInt()
                stream = bytes.copyOfRange(data, data + length)
                // Scanning resumes after the stream data, so binary bytes that look like an object
                // header are not parsed.
                end = data + length
            }
            // A later object with the same number replaces an earlier one.
            objects[head.groupValues[1].toInt()] = dict to stream
            at = end
        }
        fun dict(ref: Int) = objects[ref]?.first ?: throw IOException("missing object $ref")
        fun refs(list: String) = Regex("(\\d+) \\d+ R").findAll(list).map { it.groupValues[1].toInt() }.toList()
        // A node with /Kids is expanded in order, depth first; any other node is taken as a page.
        fun pagesOf(node: Int): List<Int> {
            val kids = Regex("/Kids\\s*\\[([^\\]]*)]").find(dict(node)) ?: return listOf(node)
            return refs(kids.groupValues[1]).flatMap(::pagesOf)
        }
        // The catalog is the first dictionary containing "/Type /Catalog" with exactly that
        // spacing.
        val catalog = objects.values.firstOrNull { it.first.contains("/Type /Catalog") } ?: throw IOException("no catalog")
        // The number of the object that /Pages refers to, which is the root of the page tree.
        val root = refs(Regex("/Pages\\s+\\d+ \\d+ R").find(catalog.first)!!.value).first()
        return pagesOf(root).map { ref ->
            val page = dict(ref)
            // MediaBox holds llx lly urx ury, so [0 0 300 400] gives a 300×400 page.
            val box = Regex("/MediaBox\\s*\\[([^\\]]*)]").find(page)!!.groupValues[1].trim().split(Regex("\\s+")).map { it.toFloat() }
            // Only the first XObject named in an inline /XObject dictionary is read; a page
            // without one gets a null image.
            val image = Regex("/XObject\\s*<<\\s*/\\S+\\s+(\\d+) \\d+ R").find(page)?.let { image(objects[it.groupValues[1].toInt()]!!) }
            Page(Math.round(box[2] - box[0]), Math.round(box[3] - box[1]), image)
        }
    }

    /**
     * Counts << and >> nesting from start and returns the index just past the >> that brings the
     * depth back to zero.
     */
    private fun dictEnd(text: String, start: Int): Int {
        var depth = 0
        var i = start
        while (true) {
            if (text.startsWith("<<", i)) { depth++; i += 2 } else if (text.startsWith(">>", i)) {
                depth--; i += 2
                if (depth == 0) return i
            } else i++
        }
    }

    /**
     * Only Width, Height, the colour space and FlateDecode are read from the dictionary; samples
     * are taken as 8 bits.
     */
    private fun image(obj: Pair<String, ByteArray?>): Bitmap {
        val (dict, stream) = obj
        fun number(key: String) = Regex("/$key (\\d+)").find(dict)!!.groupValues[1].toInt()
        val (w, h) = number("Width") to number("Height")
        // Any filter other than FlateDecode is treated as raw data.
        val data = if (dict.contains("/FlateDecode")) InflaterInputStream(stream!!.inputStream()).readBytes() else stream!!
        val gray = dict.contains("/DeviceGray")
        // A gray byte is repeated into red, green and blue, so 0x80 becomes 0xFF808080. Other
        // images use three bytes per pixel, and every pixel comes out opaque.
        val pixels = IntArray(w * h) { i ->
            if (gray) (data[i].toInt() and 0xff) * 0x010101 or (0xff shl 24)
            else (0xff shl 24) or ((data[3 * i].toInt() and 0xff) shl 16) or ((data[3 * i + 1].toInt() and 0xff) shl 8) or (data[3 * i + 2].toInt() and 0xff)
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }
}
